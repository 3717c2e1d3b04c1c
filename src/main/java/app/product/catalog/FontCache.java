/*
 * Keeps a process-wide table of Typeface objects loaded from app assets, keyed by asset path, so
 * repeated requests reuse the first loaded font. When the flag is set and the locale's country
 * code is "RU", a Noto Sans file chosen by style replaces the requested one.
 */
package app.product.catalog;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
	
    private static Hashtable<String, Typeface> fontCache 
		= new Hashtable<String, Typeface>();
    
    public static Typeface getTypeface(String name, Context context,
        int style, boolean enableRussianNotoFont) {

        // Only the requested name is the key; style, locale and flag are not part of it. A
        // substituted font is stored under its Noto path.
        Typeface tempTypeface = fontCache.get(name);
        if (tempTypeface == null) {
            try {
                boolean replaceFont = enableRussianNotoFont
                                        && context.getResources()
                                                .getConfiguration()
                                                .locale
                                                .getCountry()
                                                .equals("RU");
                
                if (replaceFont) {
                    // Only Typeface.NORMAL maps to the regular file; BOLD, ITALIC and BOLD_ITALIC
                    // all load the bold file.
                    if ((style == Typeface.NORMAL)) {
                        name = "fonts/NotoSansRegular.ttf";

                    } else {
                        name = "fonts/NotoSansBold.ttf";
                    }
                }
                tempTypeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // Any failure, such as a missing asset, returns null and caches nothing, so the
                // next call tries again.
                return null;
            }
            fontCache.put(name, tempTypeface);
        }
        return (tempTypeface);
    }
}
