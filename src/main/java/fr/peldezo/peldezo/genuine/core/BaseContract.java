/*
 * Contracts between views and presenters: presenters take part in state save and restore and
 * attach to or detach from a view.
 */
package fr.peldezo.peldezo.genuine.core;

import android.os.Bundle;

public interface BaseContract {
    interface Presenter {
        void onRestore(Bundle savedState);

        void onSaved(Bundle outState);

        void subscribe(View view);

        void unsubscribe();
    }

    interface View {

    }

    interface AdapterView {
        void updateAdapterView();
    }
}
