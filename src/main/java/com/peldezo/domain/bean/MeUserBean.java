/*
 * Extends UserBean with a user's like and favorite records, each a group of Integer id arrays that
 * Gson fills from the JSON like and favorite objects. Like holds article, info, treasure and shop
 * ids, while Favorite holds article, info, treasure and secondhand ids. Getters return null when a
 * container is absent. Add methods create the container and array on demand and then append.
 * Delete methods rebuild the array without the first matching id. Every change swaps in a new
 * array rather than resizing one in place, so an array handed out earlier keeps its old contents.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements Serializable, as do the nested Like and Favorite, because Java serialization throws
 * NotSerializableException on a reachable field whose class does not.
 */
public class MeUserBean extends UserBean implements Serializable {

    /**
     * Null until the JSON carries a favorite object or an add...OfFavorite call creates one.
     */
    @SerializedName("favorite")
    private Favorite mFavorite;

    /**
     * Read from the JSON key like; the like-side add methods create it when absent.
     */
    @SerializedName("like")
    private Like mLike;

    /**
     * Returns a new array one slot longer with value in the last slot: [3, 7] plus 9 becomes
     * copyOf's [3, 7, null] and then [3, 7, 9]. A null array yields null, though every caller here
     * replaces null with an empty array first.
     */
    private static Integer[] append(Integer[] array, Integer value) {
        if (array == null) {
            return null;
        }
        int length = array.length;
        Integer[] result = Arrays.copyOf(array, length + 1);
        result[length] = value;
        return result;
    }

    public Favorite getFavorite() {
        return mFavorite;
    }

    public Like getLike() {
        return mLike;
    }

    /**
     * Hands back the stored array itself, so writing into it changes this bean; null means either
     * no like object or no article array in it.
     */
    public Integer[] getArticleIdListOfLike() {
        if (mLike == null) {
            return null;
        }
        return mLike.mArticleIdList;
    }

    public Integer[] getInfoIdListOfLike() {
        if (mLike == null) {
            return null;
        }
        return mLike.mInfoIdList;
    }

    public Integer[] getTreasureIdListOfLike() {
        if (mLike == null) {
            return null;
        }
        return mLike.mTreasureIdList;
    }

    public Integer[] getShopIdListOfLike() {
        if (mLike == null) {
            return null;
        }
        return mLike.mShopIdList;
    }

    /**
     * Appends without checking for the id, so adding 5 twice stores [5, 5], and containInfoOfLike
     * stays true until both copies are deleted.
     */
    public void addInfoIdOfLike(int infoId) {
        // A new Like gets only this one array; its article, treasure and shop arrays stay null, so
        // their getters keep returning null.
        if (mLike == null) {
            mLike = new Like();
            mLike.mInfoIdList = new Integer[0];
        } else if (mLike.mInfoIdList == null) {
            mLike.mInfoIdList = new Integer[0];
        }
        // The field must be reassigned because append returns a new array instead of growing the
        // old one.
        mLike.mInfoIdList = append(mLike.mInfoIdList, infoId);
    }

    /**
     * Takes Integer, not int, so remove below binds to List.remove(Object) and deletes by value.
     * With an int it would bind to remove(int) and delete by index: id 2 in [10, 20, 30] would
     * drop 30.
     */
    public void deleteInfoIdOfLike(Integer infoId) {
        // Nothing to delete when the like object or its info array is absent; the fields stay null
        // rather than becoming empty.
        if (mLike == null || mLike.mInfoIdList == null) {
            return;
        }
        // Copies into an ArrayList because the list from Arrays.asList is fixed-size, and its
        // remove throws UnsupportedOperationException.
        List<Integer> infoIdList = new ArrayList<>(Arrays.asList(mLike.mInfoIdList));
        // Removes only the first equal element: [4, 9, 4] minus 4 leaves [9, 4], and an id not
        // present leaves the contents as they were.
        infoIdList.remove(infoId);
        // Writes back a fresh array sized to the remaining list; deleting the last id leaves an
        // empty array, not null.
        mLike.mInfoIdList = infoIdList.toArray(new Integer[0]);
    }

    /**
     * Returns false rather than failing when the like object or info array is missing, and scans
     * the whole array otherwise.
     */
    public boolean containInfoOfLike(int infoId) {
        if (mLike != null && mLike.mInfoIdList != null) {
            for (Integer integer : mLike.mInfoIdList) {
                if (integer.equals(infoId)) return true;
            }
        }
        return false;
    }

    /**
     * Same create-then-append flow for the article array, which Gson fills from either JSON key
     * named on the Like field.
     */
    public void addArticleIdOfLike(int articleId) {
        if (mLike == null) {
            mLike = new Like();
            mLike.mArticleIdList = new Integer[0];
        } else if (mLike.mArticleIdList == null) {
            mLike.mArticleIdList = new Integer[0];
        }
        mLike.mArticleIdList = append(mLike.mArticleIdList, articleId);
    }

    /**
     * The boxed parameter again makes remove delete by value, not by index.
     */
    public void deleteArticleIdOfLike(Integer articleId) {
        if (mLike == null || mLike.mArticleIdList == null) {
            return;
        }
        List<Integer> articleIdList = new ArrayList<>(Arrays.asList(mLike.mArticleIdList));
        articleIdList.remove(articleId);
        mLike.mArticleIdList = articleIdList.toArray(new Integer[0]);
    }

    /**
     * Linear scan; equals boxes articleId and compares numeric values.
     */
    public boolean containArticleOfLike(int articleId) {
        if (mLike != null && mLike.mArticleIdList != null) {
            for (Integer integer : mLike.mArticleIdList) {
                if (integer.equals(articleId)) return true;
            }
        }
        return false;
    }

    /**
     * Lazily creates the treasure array the same way, leaving the other three like arrays
     * untouched.
     */
    public void addTreasureIdOfLike(int treasureId) {
        if (mLike == null) {
            mLike = new Like();
            mLike.mTreasureIdList = new Integer[0];
        } else if (mLike.mTreasureIdList == null) {
            mLike.mTreasureIdList = new Integer[0];
        }
        mLike.mTreasureIdList = append(mLike.mTreasureIdList, treasureId);
    }

    /**
     * Removes the first occurrence of treasureId; later duplicates remain.
     */
    public void deleteTreasureIdOfLike(Integer treasureId) {
        if (mLike == null || mLike.mTreasureIdList == null) {
            return;
        }
        List<Integer> treasureIdList = new ArrayList<>(Arrays.asList(mLike.mTreasureIdList));
        treasureIdList.remove(treasureId);
        mLike.mTreasureIdList = treasureIdList.toArray(new Integer[0]);
    }

    public boolean containTreasureOfLike(int treasureId) {
        if (mLike != null && mLike.mTreasureIdList != null) {
            for (Integer integer : mLike.mTreasureIdList) {
                if (integer.equals(treasureId)) return true;
            }
        }
        return false;
    }

    /**
     * The shop array exists only on the like side; Favorite has no shop ids.
     */
    public void addShopIdOfLike(int shopId) {
        if (mLike == null) {
            mLike = new Like();
            mLike.mShopIdList = new Integer[0];
        } else if (mLike.mShopIdList == null) {
            mLike.mShopIdList = new Integer[0];
        }
        mLike.mShopIdList = append(mLike.mShopIdList, shopId);
    }

    /**
     * Deleting from an empty shop array still succeeds and writes back another empty array.
     */
    public void deleteShopIdOfLike(Integer shopId) {
        if (mLike == null || mLike.mShopIdList == null) {
            return;
        }
        List<Integer> shopIdList = new ArrayList<>(Arrays.asList(mLike.mShopIdList));
        shopIdList.remove(shopId);
        mLike.mShopIdList = shopIdList.toArray(new Integer[0]);
    }

    /**
     * False for an absent like object, an absent shop array or an id not present.
     */
    public boolean containShopOfLike(int shopId) {
        if (mLike != null && mLike.mShopIdList != null) {
            for (Integer integer : mLike.mShopIdList) {
                if (integer.equals(shopId)) return true;
            }
        }
        return false;
    }

    /**
     * Favorite getters mirror the like ones, and null again covers both a missing container and a
     * missing array.
     */
    public Integer[] getArticleIdListOfFavorite() {
        if (mFavorite == null) {
            return null;
        }
        return mFavorite.mArticleIdList;
    }

    public Integer[] getInfoIdListOfFavorite() {
        if (mFavorite == null) {
            return null;
        }
        return mFavorite.mInfoIdList;
    }

    public Integer[] getTreasureIdListOfFavorite() {
        if (mFavorite == null) {
            return null;
        }
        return mFavorite.mTreasureIdList;
    }

    /**
     * The secondhand array exists only on the favorite side; Like has none.
     */
    public Integer[] getSecondhandIdListOfFavorite() {
        if (mFavorite == null) {
            return null;
        }
        return mFavorite.mSecondhandIdList;
    }

    /**
     * Favorite-side counterpart: the first add creates the Favorite object, leaving its other
     * three arrays null.
     */
    public void addInfoIdOfFavorite(int infoId) {
        if (mFavorite == null) {
            mFavorite = new Favorite();
            mFavorite.mInfoIdList = new Integer[0];
        } else if (mFavorite.mInfoIdList == null) {
            mFavorite.mInfoIdList = new Integer[0];
        }
        mFavorite.mInfoIdList = append(mFavorite.mInfoIdList, infoId);
    }

    /**
     * Boxed parameter, so the removal is by value; only the first equal id goes.
     */
    public void deleteInfoIdOfFavorite(Integer infoId) {
        if (mFavorite == null || mFavorite.mInfoIdList == null) {
            return;
        }
        List<Integer> infoIdList = new ArrayList<>(Arrays.asList(mFavorite.mInfoIdList));
        infoIdList.remove(infoId);
        mFavorite.mInfoIdList = infoIdList.toArray(new Integer[0]);
    }

    /**
     * Duplicates are kept, as on the like side.
     */
    public void addArticleIdOfFavorite(int articleId) {
        if (mFavorite == null) {
            mFavorite = new Favorite();
            mFavorite.mArticleIdList = new Integer[0];
        } else if (mFavorite.mArticleIdList == null) {
            mFavorite.mArticleIdList = new Integer[0];
        }
        mFavorite.mArticleIdList = append(mFavorite.mArticleIdList, articleId);
    }

    /**
     * Returns early without creating anything when there is nothing to delete from.
     */
    public void deleteArticleIdOfFavorite(Integer articleId) {
        if (mFavorite == null || mFavorite.mArticleIdList == null) {
            return;
        }
        List<Integer> articleIdList = new ArrayList<>(Arrays.asList(mFavorite.mArticleIdList));
        articleIdList.remove(articleId);
        mFavorite.mArticleIdList = articleIdList.toArray(new Integer[0]);
    }

    /**
     * The scan stops at the first match.
     */
    public boolean containArticleOfFavorite(int articleId) {
        if (mFavorite != null && mFavorite.mArticleIdList != null) {
            for (Integer integer : mFavorite.mArticleIdList) {
                if (integer.equals(articleId)) return true;
            }
        }
        return false;
    }

    public boolean containInfoOfFavorite(int infoId) {
        if (mFavorite != null && mFavorite.mInfoIdList != null) {
            for (Integer integer : mFavorite.mInfoIdList) {
                if (integer.equals(infoId)) return true;
            }
        }
        return false;
    }

    /**
     * The treasure array is created empty only when it is missing, and then extended by one.
     */
    public void addTreasureIdOfFavorite(int treasureId) {
        if (mFavorite == null) {
            mFavorite = new Favorite();
            mFavorite.mTreasureIdList = new Integer[0];
        } else if (mFavorite.mTreasureIdList == null) {
            mFavorite.mTreasureIdList = new Integer[0];
        }
        mFavorite.mTreasureIdList = append(mFavorite.mTreasureIdList, treasureId);
    }

    /**
     * The array is rebuilt each time even when the id is absent.
     */
    public void deleteTreasureIdOfFavorite(Integer treasureId) {
        if (mFavorite == null || mFavorite.mTreasureIdList == null) {
            return;
        }
        List<Integer> treasureIdList = new ArrayList<>(Arrays.asList(mFavorite.mTreasureIdList));
        treasureIdList.remove(treasureId);
        mFavorite.mTreasureIdList = treasureIdList.toArray(new Integer[0]);
    }

    public boolean containTreasureOfFavorite(int treasureId) {
        if (mFavorite != null && mFavorite.mTreasureIdList != null) {
            for (Integer integer : mFavorite.mTreasureIdList) {
                if (integer.equals(treasureId)) return true;
            }
        }
        return false;
    }

    /**
     * The secondhand array grows by one slot on each call, duplicates included.
     */
    public void addSecondhandIdOfFavorite(int secondhandId) {
        if (mFavorite == null) {
            mFavorite = new Favorite();
            mFavorite.mSecondhandIdList = new Integer[0];
        } else if (mFavorite.mSecondhandIdList == null) {
            mFavorite.mSecondhandIdList = new Integer[0];
        }
        mFavorite.mSecondhandIdList = append(mFavorite.mSecondhandIdList, secondhandId);
    }

    /**
     * The first matching secondhand id is removed and the order of the rest is kept.
     */
    public void deleteSecondhandIdOfFavorite(Integer secondhandId) {
        if (mFavorite == null || mFavorite.mSecondhandIdList == null) {
            return;
        }
        List<Integer> secondhandIdList = new ArrayList<>(Arrays.asList(mFavorite.mSecondhandIdList));
        secondhandIdList.remove(secondhandId);
        mFavorite.mSecondhandIdList = secondhandIdList.toArray(new Integer[0]);
    }

    /**
     * A missing favorite object reads as not containing the id.
     */
    public boolean containSecondhandOfFavorite(int secondhandId) {
        if (mFavorite != null && mFavorite.mSecondhandIdList != null) {
            for (Integer integer : mFavorite.mSecondhandIdList) {
                if (integer.equals(secondhandId)) return true;
            }
        }
        return false;
    }

    /**
     * Appends each nested object's own toString output, or null for an absent container.
     */
    @Override
    public String toString() {
        return "MeUserBean{" +
                "mFavorite=" + mFavorite +
                "mLike=" + mLike +
                '}';
    }

    /**
     * Private nested type whose package-level fields the outer methods read and replace directly.
     */
    private static class Like implements Serializable {
        /**
         * Gson reads the article ids from either artileIdList or articleIdList, and when writing
         * uses artileIdList, the value name.
         */
        @SerializedName(value = "artileIdList", alternate = {"articleIdList"})
        Integer[] mArticleIdList;

        @SerializedName("treasureIdList")
        Integer[] mTreasureIdList;

        @SerializedName("infoIdList")
        Integer[] mInfoIdList;

        @SerializedName("shopIdList")
        Integer[] mShopIdList;


        /**
         * Arrays.toString prints each array's elements, or null for a missing array.
         */
        @Override
        public String toString() {
            return "Like{" +
                    "mArticleIdList=" + Arrays.toString(mArticleIdList) +
                    ", mInfoIdList=" + Arrays.toString(mInfoIdList) +
                    ",mTreasureIdList=" + Arrays.toString(mTreasureIdList) +
                    ",mShopIdList=" + Arrays.toString(mShopIdList) +
                    '}';
        }
    }

    /**
     * Its article key has no alternate, unlike Like's, so only articleIdList is read here.
     */
    private static class Favorite implements Serializable {

        @SerializedName("treasureIdList")
        Integer[] mTreasureIdList;

        @SerializedName("articleIdList")
        Integer[] mArticleIdList;

        @SerializedName("infoIdList")
        Integer[] mInfoIdList;

        @SerializedName("secondhandIdList")
        Integer[] mSecondhandIdList;

        @Override
        public String toString() {
            return "Favorite{" +
                    "mArticleIdList=" + Arrays.toString(mArticleIdList) +
                    ", mInfoIdList=" + Arrays.toString(mInfoIdList) +
                    ", mTreasureIdList=" + Arrays.toString(mTreasureIdList) +
                    ", mSecondhandIdList=" + Arrays.toString(mSecondhandIdList) +
                    '}';
        }
    }
}
