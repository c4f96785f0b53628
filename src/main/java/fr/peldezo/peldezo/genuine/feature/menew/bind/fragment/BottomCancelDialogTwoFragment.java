/*
 * Second step of the cancel flow: a full-width dialog at the bottom of the screen where the user
 * picks one of six reasons and submits it to the host activity's log-out method. All six option
 * images share one click listener, which passes the tapped view id to handleOptionClick. That
 * method clears every flag and icon and then marks only the tapped option, so the choice is
 * single-select. The sixth option also reveals a text field whose content is appended to that
 * reason's label. Next stays inert until an option has been tapped; it then builds the reason text
 * and disables itself before calling the activity.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentCancelTwoBinding;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity;

public class BottomCancelDialogTwoFragment extends DialogFragment {

    private FragmentCancelTwoBinding binding;

    /**
     * Set by the first option tap and never cleared, so it only tells whether any option has been
     * chosen.
     */
    private boolean check = false;

    /**
     * check1 to check6 mirror the six option images, and handleOptionClick keeps at most one of
     * them true.
     */
    private boolean check1 = false;

    private boolean check2 = false;

    private boolean check3 = false;

    private boolean check4 = false;

    private boolean check5 = false;

    private boolean check6 = false;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = FragmentCancelTwoBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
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

        // The free-text reason area stays hidden unless option 6 is selected.
        binding.llReason.setVisibility(View.GONE);
        //点击了取消
        binding.vTCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Submits the chosen reason and logs out
        binding.vTNext.setOnClickListener(v -> {
            if (check) {
                // Disabling the button first means a second tap cannot submit again; nothing in
                // this class enables it again.
                binding.vTNext.setEnabled(false);
                // The label of the single true flag becomes the reason; option 6 gives its label,
                // then " : ", then the typed text.
                String type = "";
                if (check1) {
                    type = getString(R.string.fragment_me_new_text_94);
                } else if (check2) {
                    type = getString(R.string.fragment_me_new_text_95);
                } else if (check3) {
                    type = getString(R.string.fragment_me_new_text_96);
                } else if (check4) {
                    type = getString(R.string.fragment_me_new_text_97);
                } else if (check5) {
                    type = getString(R.string.fragment_me_new_text_98);
                } else if (check6) {
                    type = getString(R.string.fragment_me_new_text_99) + " : " + binding.tvReason.getText();
                }
                // Only a BindSecurityActivity host receives the reason; under any other host the
                // tap just disables the button.
                if (requireActivity() instanceof BindSecurityActivity) {
                    ((BindSecurityActivity) requireActivity()).framentLogOut(type);
                }
            }
        });

        // One listener serves all six images and passes the tapped view's id on.
        View.OnClickListener onClickListener = v -> {
            int itemId = v.getId();
            handleOptionClick(itemId);
        };

        binding.ivTongyi1.setOnClickListener(onClickListener);
        binding.ivTongyi2.setOnClickListener(onClickListener);
        binding.ivTongyi3.setOnClickListener(onClickListener);
        binding.ivTongyi4.setOnClickListener(onClickListener);
        binding.ivTongyi5.setOnClickListener(onClickListener);
        binding.ivTongyi6.setOnClickListener(onClickListener);
    }

    private void handleOptionClick(int itemId) {
        // Every flag and icon is reset before the tapped one is marked, which keeps a single
        // selection. For example, choosing 6 and then 2 clears check6, hides the reason field and
        // sets only check2; the typed text stays in the field but is not used.
        check = true;
        binding.vTNext.setBackground(getResources().getDrawable(R.drawable.bg_yellow_1_8));//更换背景
        binding.vTNext.setTextColor(getResources().getColor(R.color.color_4a4a4a));

        check1 = false;
        check2 = false;
        check3 = false;
        check4 = false;
        check5 = false;
        check6 = false;

        binding.ivTongyi1.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
        binding.ivTongyi2.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
        binding.ivTongyi3.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
        binding.ivTongyi4.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
        binding.ivTongyi5.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));
        binding.ivTongyi6.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_box_bind));

        binding.llReason.setVisibility(View.GONE);

        // An id outside the six would leave every option cleared while check stays true; only the
        // six images are wired here, so each tap matches one branch.
        if (itemId == R.id.iv_tongyi1) {
            check1 = true;
            binding.ivTongyi1.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
        } else if (itemId == R.id.iv_tongyi2) {
            check2 = true;
            binding.ivTongyi2.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
        } else if (itemId == R.id.iv_tongyi3) {
            check3 = true;
            binding.ivTongyi3.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
        } else if (itemId == R.id.iv_tongyi4) {
            check4 = true;
            binding.ivTongyi4.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
        } else if (itemId == R.id.iv_tongyi5) {
            check5 = true;
            binding.ivTongyi5.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
        } else if (itemId == R.id.iv_tongyi6) {
            check6 = true;
            binding.ivTongyi6.setImageDrawable(getResources().getDrawable(R.drawable.check_box_bind));
            binding.llReason.setVisibility(View.VISIBLE);
        }
    }
}
