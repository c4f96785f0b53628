/*
 * Collects a secondhand listing's fields through setters, then returns one repository call that
 * creates a new listing, puts an existing listing online, or edits an existing listing. The fields
 * are read only inside buildObservable, so every setter that matters must run before the stream is
 * built. mSecondhandId and mIsOnline together pick which repository call is made.
 */
package com.peldezo.domain.usecase.treasure;

import com.peldezo.domain.bean.PublicSecondhandBean;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.usecase.UseCase;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class PostSecondhandUseCase extends UseCase {
    private static final String TAG = PostSecondhandUseCase.class.getSimpleName();

    String mTitle;
    String mDesc;
    private SecondhandRepository mRepository;
    List<String> mFiles;
    String mPrice;
    /**
     * -1 means the listing has no server id yet, and buildObservable then posts it as new. Call
     * setId only for a listing that already exists.
     */
    int mSecondhandId = -1;
    int mHandDeliver;
    int mMail;
    String mPhone;
    String mWechat;
    String mEmail;
    /**
     * Stays -1 until setSecondCountry is called, and is passed unchanged to whichever repository
     * call runs.
     */
    int mSecondCountry = -1;
    String mLabels;
    /**
     * Checked only when mSecondhandId is not -1, so it has no effect on a new post.
     */
    boolean mIsOnline;

    /**
     * Starts as an empty string rather than null, so the repository gets a string even when
     * setCity is never called.
     */
    String mCity = "";

    public PostSecondhandUseCase(Scheduler scheduler, SecondhandRepository repository) {
        super(scheduler);
        mRepository = repository;
    }

    public void setFiles(List<String> files) {
      mFiles = files;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setSecondCountry(int secondCountry) {
        mSecondCountry = secondCountry;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setHandDeliver(int handDeliver) {
        mHandDeliver = handDeliver;
    }

    public void setMail(int mail) {
        mMail = mail;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }
    public void setEmail(String email) {
        mEmail = email;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public void setId(int id) {
        mSecondhandId = id;
    }

    public void setLabels(String labels) {
        mLabels = labels;
    }

    public void setOnline(boolean online) {
        mIsOnline = online;
    }

    @Override
    protected Observable<PublicSecondhandBean> buildObservable() {
        // Example: with id -1 it posts new whatever mIsOnline holds. With id 42 and online true it
        // calls onlineSecondhand, and with id 42 and online false it calls editSecondhand.
        if (mSecondhandId == -1) {
            return mRepository.postSecondhand(mFiles, mDesc, mHandDeliver, mMail, mSecondCountry, mCity, mPrice, mPhone, mWechat, mEmail, mLabels);
        } else if (mIsOnline){
            return mRepository.onlineSecondhand(mSecondhandId, mFiles, mDesc, mHandDeliver, mMail, mSecondCountry, mCity, mPrice, mPhone, mWechat, mEmail, mLabels);
        } else {
            return mRepository.editSecondhand(mSecondhandId, mFiles, mDesc, mHandDeliver, mMail, mSecondCountry, mCity, mPrice, mPhone, mWechat, mEmail, mLabels);
        }
    }
}
