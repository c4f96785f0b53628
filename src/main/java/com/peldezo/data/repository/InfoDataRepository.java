/*
 * Serves info items from the remote API through a Retrofit-built InfoService, with one service
 * call per method. Every call sends the language from CountryEndpoint. The list, paging, hot and
 * carousel calls also send a country code, which is read from the stored preferences at call time,
 * so a changed selection reaches the next request without rebuilding this singleton. The returned
 * Observables come straight from the service, and nothing is cached or transformed here.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.net.InfoService;
import com.peldezo.domain.bean.DataListBean;
import com.peldezo.domain.bean.InfoBean;
import com.peldezo.domain.bean.InfoCarouselBean;
import com.peldezo.domain.bean.ResponseBean;
import com.peldezo.domain.bean.LikeBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.InfoRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import rx.Observable;

@Singleton
public class InfoDataRepository implements InfoRepository {

    /**
     * Service proxy built once in the constructor from the Retrofit qualified "main", and shared
     * by every method of this singleton.
     */
    InfoService mService;
    private final ISharedPreferences mSharedPreferences;

    @Inject
    public InfoDataRepository(@Named("main") Retrofit retrofit, ISharedPreferences sharedPreferences) {
        // Retrofit's create turns the InfoService annotations into a working proxy; every request
        // this class makes goes through it.
        mService = retrofit.create(InfoService.class);
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Observable<DataListBean<InfoBean>> infos() {
        // Fetched on each call rather than stored in a field, so a country change in preferences
        // applies immediately; the value is passed as the service's city argument.
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.getInfos(CountryEndpoint.getLanguage(), cityId);
    }

    @Override
    public Observable<DataListBean<InfoBean>> infosFrom(int from) {
        // Sends the same language and stored code as infos, plus from, which is forwarded
        // unchanged.
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.getInfosFrom(CountryEndpoint.getLanguage(), cityId, from);
    }

    @Override
    public Observable<InfoBean> info(int id, String m, String ui, int translateType) {
        // The numeric-id overload; m, ui and translateType go to the service unchanged, and no
        // country code is sent.
        return mService.getInfo(CountryEndpoint.getLanguage(), id, m, ui, translateType);
    }

    /**
     * This overload takes no numeric id and identifies the item by slug instead.
     */
    @Override
    public Observable<InfoBean> info(String slug, String m, String ui, int translateType) {
        return mService.getInfo(CountryEndpoint.getLanguage(), slug, m, ui, translateType);
    }

    @Override
    public Observable<InfoBean> infoNew(int id, String m, String ui, int translateType) {
        // Calls the same service method with the same arguments as the id overload of info, so the
        // two produce identical requests.
        return mService.getInfo(CountryEndpoint.getLanguage(), id, m, ui, translateType);
    }

    @Override
    public Observable<InfoBean> infoProductNew(int id, String m, String ui) {
        // Product lookup by id; unlike info it takes no translateType.
        return mService.getInfoProduct(CountryEndpoint.getLanguage(), id, m, ui);
    }

    @Override
    public Observable<InfoBean> infoProductNew(String slug, String m, String ui) {
        // Slug form of the product lookup, sending the same language, m and ui as the id form.
        return mService.getInfoProduct(CountryEndpoint.getLanguage(), slug, m, ui);
    }

    @Override
    public Observable<ResponseBean> view(int id) {
        // Sends only the language and the item id; the ResponseBean is passed through as the
        // service returns it.
        return mService.view(CountryEndpoint.getLanguage(), id);
    }

    @Override
    public Observable<ArrayList<InfoBean>> localInfos() {
        return null;
    }

    @Override
    public Observable<DataListBean<InfoBean>> hotInfos() {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.getHotInfos(CountryEndpoint.getLanguage(), cityId);
    }

    @Override
    public Observable<ArrayList<InfoCarouselBean>> infoCarousels() {
        int cityId = CountryEndpoint.get(mSharedPreferences).getCountryCode();
        return mService.getInfoCarousel(CountryEndpoint.getLanguage(), cityId);
    }

    @Override
    public Observable<DataListBean<InfoBean>> infosAll() {
        // Unlike infos, this sends no country code, so results are not narrowed to the stored
        // country.
        return mService.getAllInfos(CountryEndpoint.getLanguage());
    }

    @Override
    public Observable<DataListBean<InfoBean>> infosAllFrom(int from) {
        // Paging form of infosAll; from is forwarded without the country code.
        return mService.getAllInfosFrom(CountryEndpoint.getLanguage(), from);
    }

    @Override
    public Observable<LikeBean> like(int id) {
        // Goes through the "main" Retrofit, while LikeDataRepository sends its like calls through
        // "main_oauth".
        return mService.likeInfo(CountryEndpoint.getLanguage(), id);
    }
}
