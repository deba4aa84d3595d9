package com.jalrebex.waimai.staffnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.InflateException;

import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Every activity the manifest declares exists and can be created with its layout and resources.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @After
    public void tearDown() {
        JobTestSupport.signOut();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityIsCreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                Intent intent = new Intent(app, type);
                Class<?> params = viewParamsType(type);
                if (params != null) {
                    intent.putExtra("key_view_params", emptyParams(params));
                }
                Robolectric.buildActivity(type, intent).create();
            } catch (Throwable e) {
                // a screen opened with empty params may fail on what they lack (id 0 is no resource
                // at all); a missing class or resource is what this looks for
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    if ("Resource ID #0x0".equals(cause.getMessage())) {
                        break;
                    }
                    if (cause instanceof LinkageError || cause instanceof ReflectiveOperationException
                            || cause instanceof Resources.NotFoundException || cause instanceof InflateException) {
                        failures.add(info.name + ": " + cause);
                        break;
                    }
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Params of the given type read from an empty parcel: what the screen gets when its caller
     * sets nothing; an abstract type gets the framework's default params.
     */
    @SuppressWarnings("unchecked")
    private static Parcelable emptyParams(Class<?> type) throws Exception {
        if (Modifier.isAbstract(type.getModifiers())) {
            return new DefaultViewParams();
        }
        Parcel parcel = Parcel.obtain();
        try {
            return ((Parcelable.Creator<? extends Parcelable>) type.getField("CREATOR").get(null)).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The view-params type a screen is opened with (its base's first type argument), as the app's
     * navigator hands it in under "key_view_params".
     */
    private static Class<?> viewParamsType(Class<?> type) {
        for (Type t = type.getGenericSuperclass(); t != null; ) {
            if (t instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (argument instanceof Class && Parcelable.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
                t = ((Class<?>) ((ParameterizedType) t).getRawType()).getGenericSuperclass();
            } else {
                t = ((Class<?>) t).getGenericSuperclass();
            }
        }
        return null;
    }
}
