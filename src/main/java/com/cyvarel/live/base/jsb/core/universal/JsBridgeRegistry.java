/*
 * Collects JsBridgeRegister objects and runs them against a bridge. Registers come from
 * addRegister or from the manifest meta-data of the application and of the current activity.
 * There, each entry whose value is the marker constant, optionally tagged with bridge names, has
 * its key loaded as a class name by reflection and instantiated. Registries form a chain through
 * the parent, and registerTo runs the parent's registers before this one's. The shared default
 * instance, reached through get, has no parent and no bridge name, so it accepts only untagged
 * marker values.
 */
package com.cyvarel.live.base.jsb.core.universal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * JsBridgeRegistry support register JsBridgeRegister to JsUniversalBridge.
 * It will load JsBridgeRegister fom default JsBridgeRegistry and parse meta data from application and activity.
 *
 * @see JsBridgeRegister
 */
public class JsBridgeRegistry {
    /**
     * Marker that a meta-data value must equal, or start with, for its key to be treated as a
     * register class name.
     */
    public static final String HYA_JSBRIDGE_REGISTER = "HYA_JSBRIDGE_REGISTER";

    /**
     * A register added twice as equal objects is kept once. Copy-on-write lets addRegister and
     * removeRegister run alongside registerTo.
     */
    private final CopyOnWriteArraySet<JsBridgeRegister> mRegisters = new CopyOnWriteArraySet<>();
    /**
     * Values accepted by exact match: the bare marker, plus "marker:bridgeName" when a bridge name
     * is given.
     */
    private final Set<String> mIncludes = new HashSet<>();
    private final JsBridgeRegistry mParent;
    private final String mBridgeName;

    public JsBridgeRegistry(JsBridgeRegistry parent, String bridgeName) {
        mParent = parent;
        mBridgeName = bridgeName;

        mIncludes.add(HYA_JSBRIDGE_REGISTER);
        if (!TextUtils.isEmpty(bridgeName)) {
            mIncludes.add(HYA_JSBRIDGE_REGISTER + ":" + bridgeName);
        }
    }

    public static JsBridgeRegistry get() {
        return JsBridgeRegistry.InstanceHolder.sDefault;
    }

    /**
     * Add JsBridgeRegister.
     *
     * @param register
     */
    public void addRegister(JsBridgeRegister register) {
        if (register == null) {
            return;
        }
        mRegisters.add(register);
    }

    /**
     * Remove JsBridgeRegister.
     *
     * @param register
     */
    public void removeRegister(JsBridgeRegister register) {
        if (register == null) {
            return;
        }
        mRegisters.remove(register);
    }

    /**
     * Load JsBridgeRegister from Context meta_data.
     *
     * @param context
     * @see #loadRegistersFromActivity(Context)
     * @see #loadRegistersFromApplication(Context)
     */
    public void loadRegistersFromContext(Context context) {
        // Application entries are read before activity ones. Each call instantiates classes
        // afresh, so a class named in both places, or a context loaded twice, yields separate
        // instances unless the register class defines equality.
        loadRegistersFromApplication(context);
        loadRegistersFromActivity(context);
    }

    /**
     * Load registers from activity meta data.
     *
     * @param context If context is Activity or ContextWrapper(base context is Activity), {@code loadRegistersFromMetaData(getActivityMetaData(context))}
     */
    public void loadRegistersFromActivity(Context context) {
        loadRegistersFromMetaData(getActivityMetaData(context));
    }

    /**
     * Load registers from application meta data.
     *
     * @param context
     */
    public void loadRegistersFromApplication(Context context) {
        loadRegistersFromMetaData(getApplicationMetaData(context));
    }

    /**
     * Load JsBridgeRegister from meta data.
     * Field key use as the classname of JsBridgeRegister and value is field name of {@code JsBridgeRegistry.HYA_JSBRIDGE_REGISTER} or {@code JsBridgeRegistry.HYA_JSBRIDGE_REGISTER:java.lang.String}.
     *
     * @param metaData
     */
    public void loadRegistersFromMetaData(Bundle metaData) {
        if (metaData == null) {
            return;
        }

        Set<String> classNames = new HashSet<>();
        Set<String> keys = metaData.keySet();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            Object valueObj = metaData.get(key);
            if (!(valueObj instanceof String)) {
                continue;
            }

            String value = (String) valueObj;
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            // Worked example with bridge name Demo: value "HYA_JSBRIDGE_REGISTER:Demo" matches
            // exactly. Value "HYA_JSBRIDGE_REGISTER:Other, Demo" misses the exact set, is split
            // into {Other, Demo} and matches. Value "HYA_JSBRIDGE_REGISTER:Other" is skipped.
            if (mIncludes.contains(value)) {
                classNames.add(key);
            } else if (value.startsWith(HYA_JSBRIDGE_REGISTER) && !TextUtils.isEmpty(mBridgeName)) {
                Set<String> names = parseBridgeNames(value);
                if (names.contains(mBridgeName)) {
                    classNames.add(key);
                }
            }
        }
        addRegisterFromClassNames(classNames);
    }

    /**
     * Each class needs a no-argument constructor reachable by reflection. A missing class, an
     * inaccessible or abstract class, or an object that is not a JsBridgeRegister is printed or
     * ignored and skipped, leaving the other names to load.
     */
    private void addRegisterFromClassNames(Set<String> classNames) {
        if (classNames == null || classNames.isEmpty()) {
            return;
        }

        for (String className : classNames) {
            Class<?> clazz = null;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Object obj = null;
            try {
                obj = clazz != null ? clazz.newInstance() : null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            if (obj instanceof JsBridgeRegister) {
                addRegister((JsBridgeRegister) obj);
            }
        }
    }

    /**
     * Invoke all JsBridgeRegister register to JsUniversalBridge.
     *
     * @param registry JsUniversalBridge
     * @see JsBridgeRegister
     */
    public void registerTo(JsUniversalBridge registry) {
        // Parent first, recursively, so the default registry's registers reach a bridge before its
        // own scoped ones.
        if (mParent != null) {
            mParent.registerTo(registry);
        }
        if (mRegisters.isEmpty()) {
            return;
        }
        // Snapshot taken before calling out, so a register that adds or removes registers does not
        // change this pass.
        List<JsBridgeRegister> registerList = new ArrayList<>(mRegisters);
        for (JsBridgeRegister register : registerList) {
            register.onRegister(registry);
        }
    }

    /**
     * Parse bridge names.
     *
     * @param value {@code JsBridgeRegistry.HYA_JSBRIDGE_REGISTER:java.lang.String[,\s]+java.lang.String}
     * @return Bridge names.
     */
    static Set<String> parseBridgeNames(String value) {
        Set<String> names = new HashSet<>();
        if (value.startsWith(HYA_JSBRIDGE_REGISTER + ":")) {
            // Splits on runs of commas and whitespace, so "HYA_JSBRIDGE_REGISTER:a, b" gives {a,
            // b}. Empty pieces, such as from a leading space, are dropped, and a value without the
            // colon gives an empty set.
            String[] values = value.substring((HYA_JSBRIDGE_REGISTER + ":").length()).split("[,\\s]+");
            for (String item : values) {
                if (!TextUtils.isEmpty(item)) {
                    names.add(item);
                }
            }
        }
        return names;
    }

    /**
     * Any failure, including an unknown package, returns null, which loadRegistersFromMetaData
     * treats as nothing to load.
     */
    static Bundle getApplicationMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                return info.metaData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static Bundle getActivityMetaData(Context context) {
        // An Activity is itself a ContextWrapper, so it is checked first. Otherwise only one
        // wrapper layer is unwrapped, and a context wrapped more deeply, or with no activity
        // behind it, yields null.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null && context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            activity = wrapper.getBaseContext() instanceof Activity ? (Activity) wrapper.getBaseContext() : null;
        }

        if (activity == null) {
            return null;
        }

        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                return info.metaData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holder idiom: the default registry is created when get first touches this class, under the
     * JVM's thread-safe class initialisation.
     */
    static class InstanceHolder {
        static final JsBridgeRegistry sDefault = new JsBridgeRegistry(null, "");
    }
}
