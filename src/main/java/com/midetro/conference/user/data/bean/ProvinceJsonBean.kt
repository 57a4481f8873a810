package com.midetro.conference.user.data.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province of assets/province.json: its name and its cities, each with its areas.
 */
data class ProvinceJsonBean(val name: String, val cityList: List<City>) : IPickerViewData {
    /** The text the province picker shows. */
    override fun getPickerViewText(): String = name

    data class City(val name: String, val area: List<String>)
}
