// Stand-in for Icepick's Injector (icepick), not served here: the base of the generated $$Icepick
// classes and the helper they save and restore their fields with, each under a key prefixed by
// the class's name.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /** Base of each generated T$$Icepick: a class without @State fields has nothing to save. */
    public static class Object<T> {

        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {

        private final String baseKey;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        private Bundle reading(Bundle state) {
            state.setClassLoader(Helper.class.getClassLoader());
            return state;
        }

        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return reading(state).getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return reading(state).getParcelableArrayList(baseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(baseKey + key, value);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }
    }
}
