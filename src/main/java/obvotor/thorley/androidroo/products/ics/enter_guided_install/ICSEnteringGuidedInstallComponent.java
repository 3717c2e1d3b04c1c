/*
 * One inject method fills the given activity's fields from the graph.
 */
package obvotor.thorley.androidroo.products.ics.enter_guided_install;

public interface ICSEnteringGuidedInstallComponent {
    void inject(ICSEnteringGuidedInstallActivity importantActivity);

}
