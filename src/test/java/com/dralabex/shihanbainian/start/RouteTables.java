package com.dralabex.shihanbainian.start;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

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
            if (IProviderGroup.class.isAssignableFrom(type)) {
                Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
                providers.setAccessible(true);
                ((IProviderGroup) type.newInstance()).loadInto((Map<String, RouteMeta>) providers.get(null));
            } else if (IRouteRoot.class.isAssignableFrom(type)) {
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
            String[] files;
            if ("jar".equals(dir.getProtocol())) {
                // arouter-api's own tables (the autowired and interceptor services) come in its jar.
                List<String> entries = new ArrayList<>();
                JarURLConnection connection = (JarURLConnection) dir.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().startsWith(PACKAGE.replace('.', '/') + "/")) {
                            entries.add(entry.getName().substring(entry.getName().lastIndexOf('/') + 1));
                        }
                    }
                }
                files = entries.toArray(new String[0]);
            } else if ("file".equals(dir.getProtocol())) {
                files = new File(dir.toURI()).list();
            } else {
                continue;
            }
            for (String file : files == null ? new String[0] : files) {
                if (file.matches("ARouter\\$\\$(Root|Group|Providers)\\$\\$[A-Za-z0-9_]+\\.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
