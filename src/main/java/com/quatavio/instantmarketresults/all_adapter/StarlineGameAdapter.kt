/*
 * Binds a fixed list of StarlineGamedataholder entries to item_galidesawar rows, one row per
 * entry, in list order.
 */
package com.quatavio.instantmarketresults.all_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatavio.instantmarketresults.R
import com.quatavio.instantmarketresults.model.StarlineGamedataholder

/**
 * The Gali Desawar games: name, open time, open and close results, and the game's message.
 */
class StarlineGameAdapter(
    private val context: Context,
    private val games: List<StarlineGamedataholder>
) : RecyclerView.Adapter<StarlineGameAdapter.Holder>() {

    /**
     * Holds the row's four text views, found once when the row view is created and reused on every
     * rebind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvGaliName)
        val time: TextView = view.findViewById(R.id.tvGaliTime)
        val result: TextView = view.findViewById(R.id.tvGaliResult)
        val msg: TextView = view.findViewById(R.id.tvGaliMsg)
    }

    /**
     * The row is inflated against the parent without attaching it, since RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_galidesawar, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.name.text = game.gameName
        holder.time.text = context.getString(R.string.open_time, game.openTime)
        // Both results go through one format string, open first and then close, into a single text
        // view.
        holder.result.text = context.getString(R.string.open_close_result, game.openResult, game.closeResult)
        holder.msg.text = game.msg
    }

    /**
     * This counts the list as it is now; if the list changes later, the adapter needs a notify
     * call before the rows update.
     */
    override fun getItemCount() = games.size
}
