package fr.peldezo.peldezo.model;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped hand-over of the located (or cached) resale city and country from HomeActivity
 * to the resale list: getCityCountry() emits (city, country) once both are known and on every
 * later change.
 */
public class SharedViewModel extends ViewModel {

    private final MutableLiveData<String> city = new MutableLiveData<>();
    private final MutableLiveData<String> country = new MutableLiveData<>();
    private final MediatorLiveData<Pair<String, String>> cityCountry = new MediatorLiveData<>();

    public SharedViewModel() {
        cityCountry.addSource(city, value -> combine());
        cityCountry.addSource(country, value -> combine());
    }

    private void combine() {
        if (city.getValue() != null && country.getValue() != null) {
            cityCountry.setValue(new Pair<>(city.getValue(), country.getValue()));
        }
    }

    public void setCity(String value) {
        city.setValue(value);
    }

    public void setCountry(String value) {
        country.setValue(value);
    }

    public LiveData<Pair<String, String>> getCityCountry() {
        return cityCountry;
    }
}
