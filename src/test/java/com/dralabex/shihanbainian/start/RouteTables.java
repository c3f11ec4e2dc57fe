package com.dralabex.shihanbainian.start;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * The host step of ARouter's start. On a device ARouter finds its route tables in the package
 * com.alibaba.android.arouter.routes through its build plugin or a scan of the app's dex files;
 * neither exists on the JVM, so the same package is scanned on the class path here and ARouter's
 * group index gets what the plugin would give it: the groups the Root tables name, and the groups
 * that no Root table names (the app's own), under the name in their class name. ARouter loads a
 * group's routes on its first navigation, as on a device.
 */
public final class RouteTables {

    private static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private RouteTables() {
    }

    @SuppressWarnings("unchecked")
    public static void register() throws Exception {
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        Map<String, Class<? extends IRouteGroup>> groups = (Map<String, Class<? extends IRouteGroup>>) index.get(null);
        for (String name : classNames()) {
            Class<?> type = Class.forName(PACKAGE + "." + name);
            if (IRouteRoot.class.isAssignableFrom(type)) {
                ((IRouteRoot) type.newInstance()).loadInto(groups);
            } else if (IRouteGroup.class.isAssignableFrom(type)) {
                String group = name.substring(name.lastIndexOf('$') + 1);
                if (!groups.containsKey(group)) {
                    groups.put(group, (Class<? extends IRouteGroup>) type);
                }
            }
        }
    }

    private static List<String> classNames() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = RouteTables.class.getClassLoader().getResources(PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            String[] files = new File(dir.toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.matches("ARouter\\$\\$(Root|Group)\\$\\$[A-Za-z0-9_]+\\.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
