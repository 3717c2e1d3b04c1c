/*
 * Serializable description of one slide-menu entry that NavigationAdapter renders and acts on. An
 * item comes either from the nine-argument constructor or from MenuItemBuilder, which fills a
 * single instance and returns it from build(). The builder sets no notification icon, result code
 * or animations, so those stay 0 or null.
 */
package app.account;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Item of the slide menu, with a title, an image and a target activity or URL
 */
public class MenuItem implements Serializable {

    private int imageRes;

    private String title;

    private boolean requiresNetwork;

    private String url;

    /**
     * When non-null, NavigationAdapter opens this activity and ignores url; otherwise it opens url
     * with a view intent.
     */
    private Class targetActivity;

    private Map<String, Object> extras;

    private String message;

    private int notificationIconRes;

    /**
     * A non-null code makes NavigationAdapter set it as the activity result and finish with no
     * transition.
     */
    private Integer resultCode;

    /**
     * Optional custom animations shown while changing pages
     **/
    private int enterAnim;
    /**
     * Neither constructor nor builder sets these, so both stay 0 and NavigationAdapter falls back
     * to its slide animation.
     */
    private int exitAnim;

    public MenuItem() {

    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only the image resource, title, url and the target class by reference;
        // extras, message, flags and codes are ignored.
        MenuItem item = (MenuItem )o;
        return(item.imageRes == this.imageRes &&
                Objects.equals(item.title, this.title) && Objects.equals(item.getUrl(), this.url) &&
                item.targetActivity == this.targetActivity);
    }

    public MenuItem(int imageRes, String title, String url, Class targetActivity,
                    Map<String, Object> extras, Integer notificationIconRes, Integer resultCode,
                    boolean requiresNetwork, String message) {
        this.imageRes = imageRes;
        this.title = title;
        this.url = url;
        this.targetActivity = targetActivity;
        this.extras = extras;
        // A null icon becomes 0, which NavigationAdapter treats as no icon and hides.
        this.notificationIconRes = notificationIconRes != null ? notificationIconRes : 0;
        this.resultCode = resultCode;
        this.requiresNetwork = requiresNetwork;
        this.message = message;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationIconRes() {
        return notificationIconRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRequiresNetwork() {
        return requiresNetwork;
    }

    /**
     * Each with method writes straight into the one item, so changes made after build() also show
     * in the item that build() returned.
     */
    public static class MenuItemBuilder {

        private MenuItem item;

        public MenuItemBuilder() {
            item = new MenuItem();
        }

        public MenuItemBuilder withImageRes(int imageRes) {
            item.imageRes = imageRes;
            return this;
        }

        public MenuItemBuilder withTitle(String title) {
            item.title = title;
            return this;
        }

        public MenuItemBuilder withUrl(String url) {
            item.url = url;
            return this;
        }

        public MenuItemBuilder withNetworkRequired() {
            item.requiresNetwork = true;
            return this;
        }

        public MenuItemBuilder withTargetActivity(Class targetActivity) {
            item.targetActivity = targetActivity;
            return this;
        }

        public MenuItemBuilder withExtras(Map<String, Object> extras) {
            item.extras = extras;
            return this;
        }

        public MenuItemBuilder withMessage(String message) {
            item.message = message;
            return this;
        }

        public MenuItem build() {
            return item;
        }
    }
}
