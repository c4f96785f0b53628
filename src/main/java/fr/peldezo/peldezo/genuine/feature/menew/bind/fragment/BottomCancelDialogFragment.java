/*
 * Shows the first step of the cancel flow as a full-width dialog pinned to the bottom of the
 * screen. An image toggles an agreement flag and restyles the Next button to match. Next does
 * nothing until the flag is set; it then dismisses this dialog and opens the second step on the
 * activity's fragment manager. Cancel only dismisses.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentCancelOneBinding;

public class BottomCancelDialogFragment extends DialogFragment {

    private FragmentCancelOneBinding binding;

    /**
     * Agreement state; it starts false on each new instance and flips on every tap of the image.
     */
    private boolean check = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = FragmentCancelOneBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Touching outside is ignored, so the sheet closes through its buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度撑满全屏
        window.setAttributes(layoutParams);
        initClickTypes(dialog);
        return dialog;
    }

    private void initClickTypes(Dialog dialog) {

        //同意
        binding.ivTongyi.setOnClickListener(v -> {
            if (!check) {
                check = true;
                binding.vTNext.setBackground(getResources().getDrawable(R.drawable.bg_yellow_1_8));//更换背景
                binding.vTNext.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                binding.ivTongyi.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
            } else {
                check = false;
                binding.vTNext.setBackground(getResources().getDrawable(R.drawable.bg_yellow_8));//更换背景
                binding.vTNext.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                binding.ivTongyi.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
            }
        });


        //点击了取消
        binding.vTCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //弹出第二个弹窗
        binding.vTNext.setOnClickListener(v -> {
            if (check) {
                // This dialog is dismissed before the second one is shown, so the two are never on
                // screen together.
                dialog.dismiss();
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                BottomCancelDialogTwoFragment exitFragment1 = new BottomCancelDialogTwoFragment();
                exitFragment1.show(fm, "fragment_bottom_dialog_two");
            }
        });
    }


}
