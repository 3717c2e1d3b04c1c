/*
 * Maps numeric plugin types to class names read from the at_plugin_config.xml asset, and
 * instantiates them by reflection through an Activity constructor, using SdkManager's activity.
 * loadPluginInfo2 must run before createPlugin, because plugins is filled only there; until then
 * every createPlugin call returns null. The same singleton reads at_developer_config.properties
 * into a ConfigStore and returns the manifest meta-data as a Bundle that is never null. Failures
 * are logged through SdkManager's tracker or printed, not thrown.
 */
package com.welretia.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Xml;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressLint("UseSparseArrays")
public class PluginManager {
    private static PluginManager instance;

    /**
     * Returns null when the type is unregistered, when the class cannot be found or when
     * construction fails; most service init methods then fall back to a default. Type 1 also logs
     * an error when absent.
     */
    public Object createPlugin(int pluginType) {
        Object plugin = null;
        Class c = null;

        try {
            if (plugins.containsKey(pluginType)) {
                String classFqn = plugins.containsKey(pluginType) ? plugins.get(pluginType) : null;
                c = Class.forName(classFqn);
            } else {
                if (pluginType == 1) {
                    SdkManager.getInstance().getTracker().error("未发现用户插件，渠道初始化将会失败");
                }
                return null;
            }

            // The plugin class must declare a constructor taking exactly an Activity; without one,
            // NoSuchMethodException reaches the general handler below and is logged with the
            // module name.
            Constructor constructor = c.getDeclaredConstructor(Activity.class);
            // noinspection JavaReflectionInvocation
            plugin = constructor.newInstance(SdkManager.getInstance().getActivity());
        } catch (ClassNotFoundException e) {
            // A missing class is only printed as a stack trace, not reported through the tracker,
            // and null is returned.
            e.printStackTrace();
        } catch (Exception ex) {
            String pluginName = ModuleNames.getModuleName(pluginType);
            SdkManager.getInstance().getTracker().error(pluginName + "类型的插件初始化失败，请检查", ex);
        }

        return plugin;
    }

    /**
     * Reads the asset as UTF-8 and trims keys and values; a failure while opening or loading
     * leaves temp null, which yields an empty ConfigStore.
     */
    public ConfigStore loadConfig(Context context) {
        Map<String, String> temp = null;
        try {
            Properties props = new Properties();
            try (InputStream in = context.getAssets().open("at_developer_config.properties");
                 InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
                props.load(reader);
            }
            temp = new HashMap<String, String>();
            for (Map.Entry<Object, Object> e : props.entrySet()) {
                String key = e.getKey().toString().trim();
                String val = e.getValue().toString().trim();
                // When two keys become equal after trimming, the first one met in the Properties
                // iteration order wins, so file order does not decide.
                if (!temp.containsKey(key)) {
                    temp.put(key, val);
                }
            }
        } catch (FileNotFoundException fnfe) {
            // config file does not exist
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new ConfigStore(temp);
    }

    /**
     * Reads the whole XML asset into one string, then pull-parses it and registers each plugin
     * element; a later element with the same type overwrites the earlier mapping.
     */
    public void loadPluginInfo2(Context context) {
        String content = null;
        InputStream is = null;
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;

        try {
            is = context.getAssets().open("at_plugin_config.xml");
            // Decodes with the platform default charset, unlike loadConfig, which forces UTF-8.
            inputReader = new InputStreamReader(is);
            bufReader = new BufferedReader(inputReader);

            StringBuilder buffer = new StringBuilder();
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // Line breaks are dropped, so text that spans lines is joined; only tag names and
                // attributes are used below.
                buffer.append(line);
            }
            content = buffer.toString();
        } catch (FileNotFoundException e) {
            // xml file does not exist
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // content stays null when the asset is missing or reading failed, and plugins is then left
        // unchanged.
        if (content == null) {
            SdkManager.getInstance().getTracker().error("无法加载 at_plugin_config.xml,  you can ignore it if testing apk before repacking with channel sdk");
            return;
        }

        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(content));
            int eventType = xmlPullParser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if ("plugin".equals(xmlPullParser.getName())) {
                            // Attributes are read by position, not by name: the first must be the
                            // class name and the second the numeric type, e.g. <plugin name="a.B"
                            // type="7"/> registers 7 -> a.B.
                            String pluginFqn = xmlPullParser.getAttributeValue(0);
                            int pluginType = Integer.parseInt(xmlPullParser.getAttributeValue(1));

                            plugins.put(pluginType, pluginFqn);
                            SdkManager.getInstance().getTracker().info("已加载插件 => 类型："
                                    + ModuleNames.getModuleName(pluginType)
                                    + ", 名称: " + pluginFqn);
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops the loop, but mappings registered before it stay in plugins.
            SdkManager.getInstance().getTracker().error("loadPluginInfo() 解析XML失败", e);
        }
    }

    /**
     * Plugin type number to fully qualified class name; written only by loadPluginInfo2.
     */
    private Map<Integer, String> plugins = new HashMap<>();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        if (instance == null) instance = new PluginManager();
        return instance;
    }

    /**
     * Returns the application's manifest meta-data, or an empty Bundle when there is none or the
     * package lookup fails, so callers need no null check.
     */
    public Bundle getMetaData(Context c) {
        Bundle bundle = null;

        try {
            PackageManager pm = c.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(c.getPackageName(),
                    PackageManager.GET_META_DATA);

            if (ai != null && ai.metaData != null) {
                bundle = ai.metaData;
            }

        } catch (PackageManager.NameNotFoundException e) {
            SdkManager.getInstance().getTracker().error("name not found in metadata", e);
        }

        if(bundle == null) bundle = new Bundle();

        return bundle;
    }
}
