package com.velnorio.tq.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnorio.tq.R
import com.velnorio.tq.model.entity.HaHaModel

class HahaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: List<HaHaModel.DataBean.JokesBean>? = null
    private var fontSize = 16

    var list: List<HaHaModel.DataBean.JokesBean>?
        get() = mList
        set(list) {
            this.mList = list
            notifyDataSetChanged()
        }

    fun setFontSize(size:Int){
        this.fontSize = size
        // Rebinds every visible row so the new size shows at once.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.content)

        init {
            // Lets a long joke scroll inside its own TextView.
            content.movementMethod = ScrollingMovementMethod.getInstance()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_haha, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // list must be assigned before RecyclerView binds or counts rows; while mList is null, the
        // !! here and in getItemCount throws.
        val jokesBean = mList!![position]
        if (holder is ViewHolder) {
            holder.content.text = jokesBean.jokeContent
            holder.content.textSize = fontSize.toFloat()
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is never reused for another row.
        return position
    }
}
