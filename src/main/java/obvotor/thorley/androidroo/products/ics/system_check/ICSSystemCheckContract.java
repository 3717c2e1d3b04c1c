package obvotor.thorley.androidroo.products.ics.system_check;

public interface ICSSystemCheckContract
{
   /**
    * Callbacks implemented by the system check activity.
    */
   interface View {
      /**
       * The activity handles this by setting its state to COMPLETE before playing the voiceover.
       */
      void onSystemCheckComplete();
   }
}
