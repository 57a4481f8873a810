/*
 * Loads a bundled province.json asset into three parallel lists for a cascading province, city and
 * area picker. parse reads the asset as one string and turns each array element into a
 * ProvinceJsonBean with Gson. It then fills the shared companion lists so that options2Items[i]
 * holds the city names of province i and options3Items[i][c] holds the areas of city c of that
 * province. Reading and parsing errors are printed and swallowed, so a missing or malformed file
 * yields fewer or no provinces instead of throwing.
 */
package com.midetro.conference.user.data

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.midetro.conference.user.data.bean.ProvinceJsonBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

class ProvinceData(private val application: Application) {

    /**
     * Companion state, so all instances and readers share one set of lists; parse replaces
     * options1Items but appends to options2Items and options3Items.
     */
    companion object{
        //省
        var options1Items: List<ProvinceJsonBean> = ArrayList()

        //城市
        val options2Items: ArrayList<ArrayList<String>> = ArrayList()

        //地区
        val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    }

    /**
     * Example: a province with city A (areas a1, a2) and city B (area b1) adds ["A","B"] to
     * options2Items and [[a1,a2],[b1]] to options3Items.
     */
    fun parse() {
        val JsonData: String = getJson(application, "province.json") //获取assets目录下的json文件数据
        val jsonBean: ArrayList<ProvinceJsonBean> = parseData(JsonData) //用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean

        for (i in options1Items.indices) { //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
            for (c in options1Items[i].cityList.indices) { //遍历该省份的所有城市
                val cityName: String = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val city_AreaList =
                    ArrayList<String>() //该城市的所有地区列表
                // addAll copies the area names into a fresh list, so later changes to this list
                // leave the bean's own area list unchanged.
                city_AreaList.addAll(jsonBean[i].cityList[c].area)
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
    }

    private fun parseData(result: String): ArrayList<ProvinceJsonBean> { //Gson 解析
        val detail = ArrayList<ProvinceJsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            // If the array or an element fails to parse, the exception is printed and the entries
            // parsed before it are still returned.
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return detail
    }

    private fun getJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // Lines are joined without separators, which JSON tolerates because newlines
                    // are only whitespace between tokens.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }
}
