/*
 * Declares the single operation that injects an ICSSystemCheckActivity's members.
 */
package obvotor.thorley.androidroo.products.ics.system_check;

public interface ICSSystemCheckComponenet
{
   void inject(ICSSystemCheckActivity activity);
}
