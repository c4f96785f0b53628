package fr.peldezo.peldezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Inject;

/**
 * Fragment that builds its whole view in createView; mEventLogger is injected by the component of
 * the host screen (NetWorkFragment_MembersInjector).
 */
public abstract class NetWorkFragment extends Fragment {

    @Inject
    protected EventLogger mEventLogger;

    protected abstract View createView(LayoutInflater inflater);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createView(inflater);
    }
}
