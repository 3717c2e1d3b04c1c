/*
 * Shows a list menu whose items, title and version-text flag arrive as intent extras, for example
 * from ObvoTorHomeActivity.openMenu. onCreate binds the views, reads the extras, sets the title
 * bar and hands the item array to a NavigationAdapter, using a right-to-left row layout when
 * isIsraelLocale is true. It always shows the other disclaimer and opens PrivacyPolicyActivity or
 * UserAgreementActivity from two text links.
 */
package obvotor.thorley.androidroo.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.account.MenuItem;
import app.ui.adapter.NavigationAdapter;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

/**
 * Menu screen. Its items, title and version flag come from intent extras set by the caller, such
 * as ObvoTorHomeActivity.openMenu.
 */
public class ObvoTorMenuActivity extends MamaRooPuppetMasterActivity {

  protected ListView listView;

  protected TextView privacy_policy_china;

  protected TextView user_agreement_china;

  protected View versionContainer;
  protected TextView versionNum;
  protected TextView otherDisclaimer;

  protected String menuTitle;
  protected MenuItem[] listItems;

  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish so the slide-out animation replaces the default exit transition
    // whenever finish is called.
    overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this comes before
    // super.onCreate and setContentView.
    getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.four_moms_menu_activity);
    ButterKnife.bind(this);
    overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
    // Must follow ButterKnife.bind because it sets versionContainer and versionNum, and must come
    // before setTitleBar and setupMenuList, which read menuTitle and listItems.
    readIntentExtras();
    setTitleBar(menuTitle, true, null);
    setupMenuList();

    otherDisclaimer.setVisibility(View.VISIBLE);

    privacy_policy_china.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ObvoTorMenuActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
      }
    });
    user_agreement_china.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ObvoTorMenuActivity.this, UserAgreementActivity.class);
        startActivity(intent);
      }
    });
  }

  protected void setupMenuList() {
    int layoutId = isIsraelLocale() ? R.layout.four_moms_menu_activity_item_rtl_layout : R.layout.four_moms_menu_activity_item_layout;
    listView.setAdapter(new NavigationAdapter(this, layoutId, listItems, listView, this));
  }

  protected void readIntentExtras() {
    Intent intent = getIntent();
    // The listItems extra is required: if it is absent, list is null and toArray throws.
    ArrayList<MenuItem> list = (ArrayList<MenuItem>)intent.getSerializableExtra("listItems");
    ArrayList<MenuItem> itemList = new ArrayList<MenuItem>();
    listItems = list.toArray(new MenuItem[list.size()]);
    menuTitle = intent.getStringExtra("menuTitle");
    // A missing flag reads as false, which hides the version container.
    boolean showVersionText = intent.getBooleanExtra("SHOW_VERSION_TEXT", false);
    if (showVersionText) {
      versionContainer.setVisibility(View.VISIBLE);
      versionNum.setText(getVersionText());
    } else {
      versionContainer.setVisibility(View.GONE);
    }

  }
}
