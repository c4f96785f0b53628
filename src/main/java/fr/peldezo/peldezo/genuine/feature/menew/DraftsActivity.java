/*
 * Lists saved article drafts from two stores, lets the user open one, and deletes drafts one at a
 * time by long press or in bulk through a management mode. Each resume hides both lists. One
 * second later it reads the two JSON strings, parses them with Gson, reverses them for display and
 * builds one adapter per non-empty store. Pausing cancels that pending load. The staues flag,
 * shared by the click handlers and both adapters, decides whether a tap opens a draft or toggles
 * its selection. Every deletion writes the remaining list back in stored order through
 * toStoredJson, and DeleteStaues, allSelectStatus and IsNullStaues then refresh the delete label,
 * the select-all label and the empty view.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.DraftsAdapter;
import fr.peldezo.peldezo.adapter.search.DraftsEditorAdapter;
import fr.peldezo.peldezo.bean.DraftsBean;
import fr.peldezo.peldezo.common.mvp.view.BaseActivity;
import fr.peldezo.peldezo.databinding.ActivityDraftsBinding;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DraftsActivity extends BaseActivity<ActivityDraftsBinding> {
    /**
     * True while management mode is on. Item taps then toggle selection instead of opening the
     * draft, and the same value is handed to both adapters through setStaues.
     */
    private boolean staues = false;
    /**
     * Drafts parsed from the "caogaolist" value of SharedPreferencesImpl, held in display order,
     * which is the reverse of the stored order. It is also the data list of draftsAdapter, so
     * removing from it changes what that adapter shows.
     */
    private List<DraftsBean> draftsBeans;
    /**
     * Drafts parsed from "key_draft_json" in the "rich_editor" preferences, reversed for display
     * like draftsBeans, and used as the data list of draftsEditorAdapte.
     */
    private List<DraftEditorBlockParent> draftEditorBeans;
    /**
     * Stays null when the "caogaolist" value is empty or parses to an empty list. Every use checks
     * it for null first.
     */
    private DraftsAdapter draftsAdapter;
    /**
     * Stays null when the "key_draft_json" value is empty or parses to an empty list.
     */
    private DraftsEditorAdapter draftsEditorAdapte;
    /**
     * Holds the label currently shown on the select-all button. The select-all click compares it
     * with fragment_me_new_text_568 to decide between selecting all and unselecting all.
     */
    private String allSelectType;
    private SharedPreferencesImpl sharedPreferences;
    /**
     * Created without an explicit looper, so it posts to the thread that constructs the activity.
     * onPause clears it so that a pending load never runs while the activity is paused.
     */
    private final Handler handler = new Handler();


    @Override
    protected void logicBeforeInitView() {
        // Starts with the text_568 label, so the first select-all tap selects all unless
        // allSelectStatus has already replaced the label.
        allSelectType = getResources().getString(R.string.fragment_me_new_text_568);
    }

    @Override
    protected void logicAfterInitView() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        // The lists stay hidden behind errorText until the delayed load below runs. The load is
        // rebuilt on every resume, so drafts changed in the editor show up on return.
        binding.errorText.setVisibility(View.VISIBLE);
        binding.rvHaowen.setVisibility(View.GONE);
        binding.rvDraft.setVisibility(View.GONE);
        super.onResume();
        // The whole load, including the listener setup, runs one second after resume. If onPause
        // comes first, the runnable is removed and nothing below runs for that resume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.errorText.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvHaowen.setVisibility(View.VISIBLE);
                binding.rvDraft.setVisibility(View.VISIBLE);
                SharedPreferences preferences = getSharedPreferences("rich_editor", Context.MODE_PRIVATE);
                String jsonStrings = preferences.getString("key_draft_json", "");//旧版本编辑文章草稿
                // The new-draft store is read through its own wrapper, while old drafts use the
                // plain "rich_editor" preferences file in private mode.
                sharedPreferences = new SharedPreferencesImpl(DraftsActivity.this);
                String paramsTrue = sharedPreferences.getString("caogaolist", "");//新编辑文章草稿
                //删除

                binding.vDeleteTv.setOnClickListener(view -> new AlertDialog.Builder(DraftsActivity.this)
                        .setTitle(getResources().getString(R.string.fragment_me_new_text_492))
                        .setMessage(getResources().getString(R.string.fragment_me_new_text_584))
                        .setPositiveButton(getResources().getString(R.string.edit_save), (dialogInterface, which) -> {
                            // Bulk delete for old drafts. Selected indices are gathered in
                            // ascending order from the displayed list, which is the same list
                            // object as draftEditorBeans.
                            if (draftsEditorAdapte != null) {
                                List<Integer> list = new ArrayList<>();
                                for (int i = 0; i < draftsEditorAdapte.getData().size(); i++) {
                                    if (draftsEditorAdapte.getData().get(i).getSelectStaues()) {
                                        list.add(i);
                                    }
                                }
                                if (list.size() != 0) {
                                    // The indices are already ascending. The decrement below
                                    // depends on that order: each removal shifts every later item
                                    // down by one.
                                    list.sort((o1, o2) -> o1.compareTo(o2));
                                    for (int k : list) {
                                        // k is a primitive int, so this removes by index and not
                                        // by value. Example: with [1,3] selected, removing 1 turns
                                        // the list into [0,2], and the next pass removes index 2,
                                        // which held the item at 3 before.
                                        draftEditorBeans.remove(k);
                                        // The whole remaining list is written back after every
                                        // single removal, so the stored value always matches the
                                        // in-memory list in stored order.
                                        String json = toStoredJson(draftEditorBeans);
                                        //保存到本地sp
                                        SharedPreferences.Editor editor1 = preferences.edit();
                                        editor1.putString("key_draft_json", json);
                                        editor1.apply();

                                        // Every entry is decremented, including ones already used.
                                        // The for-each reads the updated values because set does
                                        // not structurally modify the list.
                                        for (int p = 0; p < list.size(); p++) {
                                            list.set(p, list.get(p) - 1);
                                        }
                                    }
                                }
                                draftsEditorAdapte.notifyDataSetChanged();
                            }
                            // Same bulk removal for new drafts, saved to "caogaolist" through the
                            // wrapper after each removal.
                            if (draftsAdapter != null) {
                                List<Integer> list = new ArrayList<>();
                                for (int i = 0; i < draftsAdapter.getData().size(); i++) {
                                    if (draftsAdapter.getData().get(i).getSelectStaues()) {
                                        list.add(i);
                                    }
                                }
                                if (list.size() != 0) {
                                    list.sort((o1, o2) -> o1.compareTo(o2));
                                    for (int k : list) {
                                        draftsBeans.remove(k);
                                        draftsAdapter.notifyDataSetChanged();
                                        String json = toStoredJson(draftsBeans);
                                        //保存到本地sp
                                        sharedPreferences.putString("caogaolist", json);

                                        for (int p = 0; p < list.size(); p++) {
                                            list.set(p, list.get(p) - 1);
                                        }
                                    }
                                }
                                draftsAdapter.notifyDataSetChanged();
                            }
                            // The labels and empty view are refreshed from the adapters' counts
                            // after the removals. Then management mode is left, which both
                            // adapters learn through setStaues(false).
                            DeleteStaues();
                            allSelectStatus();
                            IsNullStaues();

                            if (draftsEditorAdapte != null) {
                                draftsEditorAdapte.setStaues(false);
                                draftsEditorAdapte.notifyDataSetChanged();
                            }
                            if (draftsAdapter != null) {
                                draftsAdapter.setStaues(false);
                                draftsAdapter.notifyDataSetChanged();
                            }
                            staues = false;
                            // Puts back the label shown outside management mode, matching the else
                            // branch of the tvGl toggle.
                            binding.tvGl.setText(getResources().getString(R.string.fragment_me_new_text_104));
                            binding.vChildLl.setVisibility(View.GONE);
                            dialogInterface.dismiss();
                        }).setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                        }).create().show());
                //全选 取消全选
                binding.vAllSelectTv.setOnClickListener(view -> {
                    if (draftsEditorAdapte != null) {
                        if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_568))) {
                            draftsEditorAdapte.allSelect();
                        } else {
                            draftsEditorAdapte.allUnSelect();
                        }
                    }
                    if (draftsAdapter != null) {
                        if (allSelectType.equals(getResources().getString(R.string.fragment_me_new_text_568))) {
                            draftsAdapter.allSelect();
                        } else {
                            draftsAdapter.allUnSelect();
                        }
                    }
                    if (draftsEditorAdapte != null) {
                        draftsEditorAdapte.setStaues(staues);
                        draftsEditorAdapte.notifyDataSetChanged();
                    }
                    if (draftsAdapter != null) {
                        draftsAdapter.setStaues(staues);
                        draftsAdapter.notifyDataSetChanged();
                    }
                    // After the selection change, the delete count and the select-all label are
                    // recomputed. The label flips, so the next tap does the opposite.
                    DeleteStaues();
                    allSelectStatus();
                });

                //管理
                binding.tvGl.setOnClickListener(view -> {
                    // Toggles management mode, swapping the tvGl label and showing or hiding the
                    // bottom bar vChildLl.
                    if (staues) {
                        binding.tvGl.setText(getResources().getString(R.string.fragment_me_new_text_104));//管理
                        staues = false;
                        binding.vChildLl.setVisibility(View.GONE);
                    } else {
                        binding.tvGl.setText(getResources().getString(R.string.cancel));
                        staues = true;
                        binding.vChildLl.setVisibility(View.VISIBLE);
                    }
                    // initSelect runs on each adapter on every toggle, whether the mode is being
                    // entered or left.
                    if (draftsEditorAdapte != null) {
                        draftsEditorAdapte.initSelect();
                    }
                    if (draftsAdapter != null) {
                        draftsAdapter.initSelect();
                    }
                    if (draftsEditorAdapte != null) {
                        draftsEditorAdapte.setStaues(staues);
                        draftsEditorAdapte.notifyDataSetChanged();
                    }
                    if (draftsAdapter != null) {
                        draftsAdapter.setStaues(staues);
                        draftsAdapter.notifyDataSetChanged();
                    }
                    allSelectStatus();
                });


                // If both stores are empty, only the empty view shows, and no adapter is created
                // during this load.
                if (TextUtils.isEmpty(paramsTrue) && TextUtils.isEmpty(jsonStrings)) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.rvDraft.setVisibility(View.GONE);
                    binding.rvHaowen.setVisibility(View.GONE);
                } else {
                    // Counts the stores with nothing to show. A store adds one when its string is
                    // empty or parses to an empty list, so 2 means neither list is visible.
                    int num = 0;
                    //旧版本草稿箱
                    if (TextUtils.isEmpty(jsonStrings)) {
                        binding.rvHaowen.setVisibility(View.GONE);
                        num++;
                    } else {
                        Type sampleListType = new TypeToken<List<DraftEditorBlockParent>>() {
                        }.getType();
                        Gson gson = new Gson();
                        draftEditorBeans = gson.fromJson(jsonStrings, sampleListType);
                        // Drafts are shown in the reverse of their stored order. Deletions save
                        // them back in stored order.
                        Collections.reverse(draftEditorBeans);
                        // The adapter and its listeners exist only for a non-empty list. That is
                        // why the other handlers check for null.
                        if (draftEditorBeans.size() != 0) {
                            binding.rvHaowen.setLayoutManager(new LinearLayoutManager(DraftsActivity.this));
                            // The adapter receives draftEditorBeans itself, so later removals from
                            // that list show up after notifyDataSetChanged.
                            draftsEditorAdapte = new DraftsEditorAdapter(R.layout.item_drafts, draftEditorBeans, staues);
                            binding.rvHaowen.setAdapter(draftsEditorAdapte);

                            draftsEditorAdapte.setOnItemClickListener((adapter, view, position) -> {
                                // Example: with 5 drafts shown, a tap at displayed position 0
                                // passes stored index 4, which is the last entry saved.
                                if (!staues) {
                                    // Outside management mode, a tap opens the draft in the editor
                                    // and passes along its index in the stored list.
                                    new Navigator().ArticleTreasure(DraftsActivity.this, draftEditorBeans.get(position), draftEditorBeans.size() - 1 - position);
                                } else {
                                    //改变选中或者未选中状态
                                    if (draftEditorBeans.get(position).getSelectStaues()) {
                                        draftEditorBeans.get(position).setSelectStaues(false);
                                    } else {
                                        draftEditorBeans.get(position).setSelectStaues(true);
                                    }
                                    draftsEditorAdapte.notifyDataSetChanged();
                                    DeleteStaues();
                                    allSelectStatus();
                                }
                            });
                            draftsEditorAdapte.setOnItemLongClickListener((adapter, view, position) -> {
                                // A long press opens a dialog holding the popup_delete layout with
                                // no padding. Only its delete view is wired, and it removes the
                                // pressed draft.
                                View popupView = LayoutInflater.from(DraftsActivity.this).inflate(R.layout.popup_delete, null);
                                AlertDialog dialog = new AlertDialog.Builder(DraftsActivity.this).create();
                                dialog.setView(popupView, 0, 0, 0, 0);
                                dialog.show();
                                popupView.findViewById(R.id.delete).setOnClickListener(view1 -> {
                                    // position is the index in the displayed (reversed) list,
                                    // which is saved back in stored order.
                                    draftEditorBeans.remove(position);
                                    draftsEditorAdapte.notifyDataSetChanged();
                                    // toStoredJson reverses a copy, so the saved JSON keeps the
                                    // stored order while draftEditorBeans stays in display order.
                                    String json = toStoredJson(draftEditorBeans);
                                    //保存到本地sp
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("key_draft_json", json);
                                    editor.apply();
                                    dialog.dismiss();
                                    // Shows the empty view if this removal left both adapters with
                                    // no items.
                                    IsNullStaues();
                                });
                                // Returning true consumes the long press.
                                return true;
                            });
                        } else {
                            binding.rvHaowen.setVisibility(View.GONE);
                            num++;
                        }
                    }

                    //新版本草稿箱
                    if (TextUtils.isEmpty(paramsTrue)) {
                        binding.rvDraft.setVisibility(View.GONE);
                        num++;
                    } else {
                        // The new-draft list is parsed into DraftsBean objects and reversed for
                        // display, the same way as the old drafts.
                        Type sampleListType = new TypeToken<List<DraftsBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        draftsBeans = gson.fromJson(paramsTrue, sampleListType);
                        Collections.reverse(draftsBeans);
                        if (draftsBeans.size() != 0) {
                            binding.rvDraft.setLayoutManager(new LinearLayoutManager(DraftsActivity.this));
                            draftsAdapter = new DraftsAdapter(R.layout.item_drafts, draftsBeans, staues);
                            binding.rvDraft.setAdapter(draftsAdapter);


                            draftsAdapter.setOnItemClickListener((adapter, view, position) -> {
                                if (!staues) {
                                    // An article ID of -1 sends the draft to the posting screen.
                                    // Any other ID opens the edit screen for that article. Both
                                    // calls pass the displayed position.
                                    if (draftsBeans.get(position).getArticleID() == -1) {//发稿
                                        new Navigator().postTreasure(DraftsActivity.this, null, draftsBeans.get(position), position);
                                    } else {//文章管理中修改文章
                                        new Navigator().postTreasureEditByCaogao(DraftsActivity.this, null, draftsBeans.get(position), position);
                                    }
                                } else {
                                    //改变选中或者未选中状态
                                    if (draftsBeans.get(position).getSelectStaues()) {
                                        draftsBeans.get(position).setSelectStaues(false);
                                    } else {
                                        draftsBeans.get(position).setSelectStaues(true);
                                    }
                                    draftsAdapter.notifyDataSetChanged();
                                    DeleteStaues();
                                    allSelectStatus();
                                }
                            });

                            // Same single-draft delete as the old-draft list, saving to
                            // "caogaolist" through the wrapper.
                            draftsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                    View popupView = LayoutInflater.from(DraftsActivity.this).inflate(R.layout.popup_delete, null);
                                    AlertDialog dialog = new AlertDialog.Builder(DraftsActivity.this).create();
                                    dialog.setView(popupView, 0, 0, 0, 0);
                                    dialog.show();
                                    popupView.findViewById(R.id.delete).setOnClickListener(view1 -> {
                                        draftsBeans.remove(position);
                                        draftsAdapter.notifyDataSetChanged();
                                        String json = toStoredJson(draftsBeans);
                                        //保存到本地sp
                                        sharedPreferences.putString("caogaolist", json);
                                        dialog.dismiss();
                                        IsNullStaues();
                                    });
                                    return true;
                                }
                            });
                        } else {
                            binding.rvDraft.setVisibility(View.GONE);
                            num++;
                        }
                    }
                    // Sets the delete label and select-all label once both lists are set up, so
                    // they match the freshly loaded data.
                    DeleteStaues();
                    allSelectStatus();
                    //判断是否都为空 显示无数据
                    if (num == 2) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rvDraft.setVisibility(View.GONE);
                        binding.rvHaowen.setVisibility(View.GONE);
                    }
                }
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        // Passing null removes every pending callback and message, so the delayed load posted in
        // onResume is dropped.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Turns a list in display order back into stored order before serializing. The argument is
     * copied first, so the displayed list is left as it is. Example: shown [C, B, A] is saved as
     * [A, B, C].
     */
    private static String toStoredJson(List<?> shown) {
        List<Object> stored = new ArrayList<>(shown);
        Collections.reverse(stored);
        return new Gson().toJson(stored);
    }

    //判断为空
    public void IsNullStaues() {
        // Adds up the item counts of the adapters that exist. A null adapter counts as zero.
        int num = 0;
        if (draftsEditorAdapte != null) {
            num = num + draftsEditorAdapte.getItemCount();
        }
        if (draftsAdapter != null) {
            num = num + draftsAdapter.getItemCount();
        }
        // This only ever shows the empty view; it never hides it again. The next resume resets
        // visibility anyway.
        if (num == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvDraft.setVisibility(View.GONE);
            binding.rvHaowen.setVisibility(View.GONE);
        }
    }

    //判断有无选中的删除数量
    public void DeleteStaues() {
        // Total number of selected items across both adapters, as reported by each adapter's
        // selectCount.
        int num = 0;
        if (draftsEditorAdapte != null) {
            num = num + draftsEditorAdapte.selectCount();
        }
        if (draftsAdapter != null) {
            num = num + draftsAdapter.selectCount();
        }
        if (num != 0) {
            // Example: 3 selected drafts give the delete label followed by "(3)" in redFour. With
            // none selected, the bare label appears in color_pinkfour.
            binding.vDeleteTv.setText(getResources().getString(R.string.delete) + "(" + num + ")");
            binding.vDeleteTv.setTextColor(getResources().getColor(R.color.redFour));
        } else {
            binding.vDeleteTv.setText(getResources().getString(R.string.delete));
            binding.vDeleteTv.setTextColor(getResources().getColor(R.color.color_pinkfour));
        }
    }

    //全选
    private void allSelectStatus() {
        // Staus counts the non-empty lists that are fully selected, and StausSize counts the
        // non-empty lists.
        int Staus = 0;
        int StausSize = 0;
        // starts at 1 and drops to 0 once the old-draft list has items; reaches 2 when both lists are empty
        int emptyCount = 1;
        if (draftsEditorAdapte != null) {
            // A non-null old-draft adapter counts toward StausSize only when it has items.
            if (draftsEditorAdapte.getItemCount() > 0) {
                // A list counts only when it has items, so an empty list never blocks the
                // fully-selected check.
                StausSize++;
                binding.vAllSelectTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                emptyCount = 0;
                if (draftsEditorAdapte.getItemCount() == draftsEditorAdapte.selectCount()) {
                    Staus++;
                }
            }
        }
        if (draftsAdapter != null && draftsAdapter.getItemCount() > 0) {
            binding.vAllSelectTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
            StausSize++;
            if (draftsAdapter.getItemCount() == draftsAdapter.selectCount()) {
                Staus++;
            }
        } else {
            // Runs when draftsAdapter is null or empty. Combined with the starting value of 1,
            // emptyCount reaches 2 only when both lists are null or empty.
            emptyCount++;
        }

        // The pink color marks the select-all button when there is nothing to select. Otherwise
        // the dark color is used.
        if (emptyCount == 2) {
            binding.vAllSelectTv.setTextColor(getResources().getColor(R.color.color_pinkfour));
        } else {
            binding.vAllSelectTv.setTextColor(getResources().getColor(R.color.color_4a4a4a));
        }

        // text_567 is chosen when every non-empty list is fully selected. That includes the case
        // with no items at all, where 0 equals 0. Otherwise text_568 is chosen, and the select-all
        // click treats it as a request to select all.
        if (Staus == StausSize) {
            //取消全选状态
            allSelectType = getResources().getString(R.string.fragment_me_new_text_567);
        } else {
            //全选状态
            allSelectType = getResources().getString(R.string.fragment_me_new_text_568);
        }
        binding.vAllSelectTv.setText(allSelectType);
    }
}
