/*
 * Finds every generated view-binding class in this package by listing the directory of compiled
 * classes. It calls each one's static inflate with no parent and collects every failure, so one
 * run reports all broken layouts together.
 */
package com.milatra.conformingwishes.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view-binding class in the build inflates its own layout: a layout that lacks a view its
 * binding looks up, or holds it as another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat theme lets layouts that use its attributes resolve them.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindingClasses();
        // Guards against a search that finds few or no classes and so passes without checking
        // anything.
        assertTrue("binding classes found: " + bindings.size(), bindings.size() > 100);
        for (Class<?> cls : bindings) {
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The receiver is null because inflate is static. Errors from the layout arrive
                // wrapped in InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = BindingInflateTest.class.getPackage().getName();
        // ActivityMainBinding serves as a known class for locating the directory. The File
        // conversion below needs the classes unpacked on disk, not inside a jar.
        URL dir = BindingInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/') + "/ActivityMainBinding.class");
        List<Class<?>> out = new ArrayList<>();
        for (File f : new File(dir.toURI()).getParentFile().listFiles()) {
            String name = f.getName();
            // Skips nested classes, whose names contain $. The substring drops the six characters
            // of ".class".
            if (name.endsWith("Binding.class") && !name.contains("$")) {
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                if (ViewBinding.class.isAssignableFrom(cls)) {
                    out.add(cls);
                }
            }
        }
        return out;
    }
}
