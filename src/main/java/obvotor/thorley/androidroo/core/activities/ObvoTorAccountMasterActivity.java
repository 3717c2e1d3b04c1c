package obvotor.thorley.androidroo.core.activities;

/**
 * Base of the screens that show the signed-in account. Subclasses override the logout hooks to
 * show or hide their own progress views.
 */
public class ObvoTorAccountMasterActivity extends MamaRooPuppetMasterActivity {

	protected void onLogoutStarted() {
	}

	protected void onLogoutFailed() {
	}
}
