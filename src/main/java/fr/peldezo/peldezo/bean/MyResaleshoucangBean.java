/*
 * Holds a list of SecondhandListBean through a getter and setter. The protected Parcel constructor
 * reads nothing, so an instance built through it has a null list.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;

import java.util.List;

public class MyResaleshoucangBean {

    private List<SecondhandListBean> secondhandList;
    protected MyResaleshoucangBean(Parcel in) {
    }
    public List<SecondhandListBean> getSecondhandList() {
        return secondhandList;
    }

    public void setSecondhandList(List<SecondhandListBean> secondhandList) {
        this.secondhandList = secondhandList;
    }


}
