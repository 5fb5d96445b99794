/*
 * Inflates one pill per Item under a title and marks as selected the pills whose value matches an
 * entry in the selection list. setItems rebuilds the pills and setSelection only restyles them;
 * both end in refreshSelection, so they can be called in either order. A pill tap only reports its
 * item; the caller decides the new selection and passes it back through setSelection.
 */
package com.caldavel.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.ui.listeners.DispatchingClickListener
import databinding.ViewHorizontalPillMenuBinding
import databinding.ViewHorizontalPillMenuItemBinding

/**
 * A titled row of pills, some of them shown as selected, with a clear button: tapping a pill tells
 * the item listener, clearing tells onClose.
 */
class PillMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Item(@StringRes val title: Int, val value: String)

    private val binding = ViewHorizontalPillMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var onItemClicked: ((Item) -> Unit)? = null

    var onClose: (() -> Unit)? = null

    var items: List<Item> = emptyList()
        private set

    private var selection: List<Item> = emptyList()

    init {
        binding.clearButton.setOnClickListener(DispatchingClickListener(24, this))
    }

    fun setTitle(@StringRes title: Int) {
        binding.menuTitle.setText(title)
    }

    fun setItems(items: List<Item>) {
        this.items = items
        binding.itemsContainer.removeAllViews()
        items.forEach { item ->
            val itemBinding = ViewHorizontalPillMenuItemBinding.inflate(LayoutInflater.from(context), binding.itemsContainer, true)
            itemBinding.title.setText(item.title)
            itemBinding.title.tag = item
            itemBinding.title.setOnClickListener { onItemClicked?.invoke(item) }
        }
        refreshSelection()
    }

    fun setSelection(selection: List<Item>) {
        this.selection = selection
        refreshSelection()
    }

    fun setOnItemClicked(listener: (Item) -> Unit) {
        onItemClicked = listener
    }

    fun setOnClearClicked(listener: () -> Unit) {
        // The clear callback is stored in the public onClose field, so this setter and a direct
        // assignment replace each other.
        onClose = listener
    }

    private fun refreshSelection() {
        for (i in 0 until binding.itemsContainer.childCount) {
            val view = binding.itemsContainer.getChildAt(i)
            // Matching is by value, not identity, so a selection built from other Item objects
            // still marks the pills; a selection holding value "x" selects every pill whose item
            // value is "x".
            view.isSelected = selection.any { it.value == (view.tag as Item).value }
        }
    }
}
