/*
 * Binds a fixed list of dashboard games to item_game rows, one row per list entry, in list order.
 */
package com.quatavio.instantmarketresults.all_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatavio.instantmarketresults.R
import com.quatavio.instantmarketresults.model.Gamedataholder

/**
 * The dashboard's games: name, composed result, open and close times, and the game's message.
 */
class HomeRecyclerAdapter(
    private val context: Context,
    private val games: List<Gamedataholder>
) : RecyclerView.Adapter<HomeRecyclerAdapter.Holder>() {

    /**
     * Finds the four text views once per row view, so rebinding a recycled row needs no further
     * lookups.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvGameName)
        val result: TextView = view.findViewById(R.id.tvResult)
        val times: TextView = view.findViewById(R.id.tvTimes)
        val msg: TextView = view.findViewById(R.id.tvMsg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false))

    /**
     * Every field is set on each bind, so a recycled row never keeps the previous game's text.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.name.text = game.gameName
        holder.result.text = game.result
        // open_close_time receives openTime as its first argument and closeTime as its second.
        holder.times.text = context.getString(R.string.open_close_time, game.openTime, game.closeTime)
        holder.msg.text = game.msg
    }

    override fun getItemCount() = games.size
}
