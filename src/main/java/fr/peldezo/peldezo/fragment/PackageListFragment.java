/*
 * Shows one package entry as a page: it inflates an item layout, loads the entry's cover image
 * into it with Fresco, and opens the entry's detail screen through Navigator when the layout is
 * tapped. The entry and its position come in only through the two-argument constructor and are
 * kept in plain fields, and the binding is usable only between onCreateView and onDestroyView.
 */
package fr.peldezo.peldezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.databinding.ItemInfoProductItemBinding;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

public class PackageListFragment extends Fragment {

    private ItemInfoProductItemBinding binding;
    private PackageZkBean.InfoListBean bean;
    private int position;
    private Navigator mNavigator;

    public PackageListFragment() {
    }

    public PackageListFragment(PackageZkBean.InfoListBean bean, int position){
        this.bean = bean;
        this.position = position;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemInfoProductItemBinding.inflate(inflater,container,false);
        mNavigator = new Navigator();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the no-argument constructor bean stays null, so the page shows no image and gets no
        // click handler.
        if (bean == null) {
            return;
        }

        FrescoUtils.loadImageFromUrl(binding.image,bean.getCoverImageUrl());
        binding.infoNewsRl.setOnClickListener(v -> {
            // The entry id, this page's position and a fixed label string go to Navigator.info,
            // with null as the last argument.
            mNavigator.info(requireActivity(), bean.getId(), "打包位", position,null);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
