package com.caldavel.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import app.screens.DispatchingClickListener
import databinding.ViewBottomMenuItemBinding

/** The bottom tabs: one entry per menu item; a tap opens the item's graph as a tab. */
class BottomMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setItems(items: List<MenuItem>) {
        removeAllViews()
        items.forEach { item ->
            val itemBinding = ViewBottomMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
            itemBinding.title.text = item.title
            itemBinding.title.setOnClickListener(DispatchingClickListener(26, item, this))
        }
    }
}
