package com.quatavio.instantmarketresults.model

/**
 * One Gali Desawar game as the server sends it.
 */
class StarlineGamedataholder(
    val gameId: String,
    val gameName: String,
    val msg: String,
    val msgStatus: String,
    val openResult: String,
    val closeResult: String,
    val openTime: String
)
