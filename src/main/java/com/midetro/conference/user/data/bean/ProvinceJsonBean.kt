package com.midetro.conference.user.data.bean

/**
 * One province of assets/province.json: its name and its cities, each with its areas.
 */
data class ProvinceJsonBean(val name: String, val cityList: List<City>) {
    data class City(val name: String, val area: List<String>)
}
