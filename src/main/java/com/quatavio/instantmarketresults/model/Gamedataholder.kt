package com.quatavio.instantmarketresults.model

/**
 * One game row of the dashboard; result is already composed from the open and close halves.
 */
class Gamedataholder(
    val openTime: String,
    val closeTime: String,
    val gameName: String,
    val result: String,
    val msg: String,
    val webChartUrl: String,
    val msgStatus: String,
    val gameId: String,
    val bettingStatus: String
)
