/*
 * Loads the country list once from the bundled country_code.json asset and keeps it in a shared
 * cached list. It answers lookups by dialing code, locale and English name. getCountries fills the
 * cache on its first call, and preload can start that call on an IO thread. The find methods
 * search only what is already cached. They fall back to the Norway default, or return null in
 * findByCode.
 */
package app.country

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.draveto.base.R
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.CopyOnWriteArrayList

object CountryRepository {
    private val TAG = "CountryRepository"
    /**
     * Cache filled by getCountries. If the asset is empty or parsing fails before any entry is
     * added, it stays empty and the next call reads the asset again.
     */
    private var countries : CopyOnWriteArrayList<CountrySelectBean> = CopyOnWriteArrayList<CountrySelectBean>()
    // Countries marked as collection, listed under the "#" index
    private val nordicCountryNames = arrayListOf<String>("Norway","Sweden","Denmark","Finland","Germany","United Kingdom")
    /**
     * Fallback returned by findByLocale and findByNameEn when the cache is empty or nothing
     * matches.
     */
    private val defaultCountry = CountrySelectBean(code = 47, name = "Norway", locale = "NO",R.drawable.flag_no,true)

    /**
     * Synchronized so that concurrent first calls load the asset only once.
     */
    @SuppressLint("DiscouragedApi")
    @Synchronized
    fun getCountries(): CopyOnWriteArrayList<CountrySelectBean> {
        // Later calls hand back the same list instance, not a copy.
        if (countries.isNotEmpty())
            return countries
        try {
            val contents = ResourceUtils.readAssets2String("country_code.json")
            if (StringUtils.isEmpty(contents))
                return countries

            val array = JSONArray(contents)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val locale =  obj.getString("locale")
                // Stays 0 when the locale is empty or no drawable of that name exists, since
                // getIdentifier returns 0 when nothing is found.
                var flag:Int = 0
                if (!TextUtils.isEmpty(locale)){
                    // Flag drawables are named "flag_<locale>"
                    flag = Utils.getApp().getResources().getIdentifier("flag_" + locale.lowercase(), "drawable", Utils.getApp().packageName)
                }
                // For example, {"code":47,"en":"Norway","locale":"NO"} gets flag_no and, because
                // Norway is in the Nordic list, isCollection = true.
                val country = CountrySelectBean(code = obj.getInt("code"), name = obj.getString("en"), locale = locale, flag = flag).apply {
                    if (nordicCountryNames.contains(name)){
                        isCollection = true
                    }
                }
                countries?.add(country)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return countries
    }

    /**
     * Letters keep the first-seen order of the list and are not sorted, so "#" appears wherever
     * the first collection country sits.
     */
    fun getIndexLetters() : ArrayList<String> {
        val countries = getCountries()
        val letters = ArrayList<String>()
        countries.forEach {
            if (StringUtils.isEmpty(it.name)){
                return@forEach
            }
            if (!letters.contains(it.indexLetter)){
                letters.add(it.indexLetter)
            }
        }
        return letters
    }

    /**
     * Expects a leading "+": "+47" matches Norway, while "47" matches nothing. Returns null if
     * getCountries has not run yet.
     */
    fun findByCode(code: String) : CountrySelectBean? {
        if (CollectionUtils.isEmpty(countries)){
            return null
        }
        countries.forEach {
            if ("+" + it.code == code ){
                return it
            }
        }
        return null
    }
    /**
     * Exact, case-sensitive match: "NO" finds Norway, while "no" returns the default.
     */
    fun findByLocale(local : String):CountrySelectBean{
        if (CollectionUtils.isEmpty(countries)){
            return defaultCountry
        }
        countries.forEach {
            if (it.locale == local){
                return it
            }
        }
        return defaultCountry
    }

    /**
     * Matches ignoring case, so "norway" finds Norway. An empty name returns the default.
     */
    fun findByNameEn(nameEn: String):CountrySelectBean{
        if (CollectionUtils.isEmpty(countries) || nameEn.length == 0){
            return defaultCountry
        }
        countries.forEach {
            if (it.name.equals(nameEn, ignoreCase = true)){
                return it
            }
        }
        return defaultCountry
    }

    fun getDefaultCountry(): CountrySelectBean {
        return defaultCountry
    }

    // Loads the country list on a background thread
    fun preload(){
        // Fire-and-forget: the result is discarded and only warms the cache.
        Schedulers.io().scheduleDirect {
            getCountries()
        }
    }

    val instance get() = this
}
