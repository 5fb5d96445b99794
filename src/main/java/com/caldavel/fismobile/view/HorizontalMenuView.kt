/*
 * Builds one title view per ActionItem and keeps at most one of them selected. setMenuItems
 * rebuilds the row and can carry the old selection over by matching data. A tap goes through
 * onItemClick, which updates selectedItem, restyles every title through refreshSelection, then
 * calls the listeners. A separate scroll listener on the root view reports when the row leaves or
 * returns to its start. updateMenuItems and setItems are other names for setMenuItems.
 */
package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import databinding.ViewHorizontalMenuBinding
import databinding.ViewHorizontalMenuItemBinding
import menu.ActionItem

/**
 * A row of actions of which one at a time is selected: tapping an action selects it, tapping it
 * again deselects it; the listeners hear both.
 */
class HorizontalMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewHorizontalMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var onItemSelected: ((ActionItem) -> Unit)? = null
    private var onItemDeselected: ((ActionItem) -> Unit)? = null

    var menuItems: List<ActionItem> = emptyList()
        private set

    var selectedItem: ActionItem? = null
        private set

    /** With lockCurrentSelection the selected action stays selected when it is among the new items. */
    fun setMenuItems(lockCurrentSelection: Boolean, items: List<ActionItem>) {
        // This is read before menuItems is replaced. Matching uses data equality, not identity, so
        // fresh item objects keep the selection when one carries equal data.
        val selectedData = selectedItem?.data
        menuItems = items
        // With no match, or without locking, the selection is dropped silently and the deselect
        // listener is not called.
        selectedItem = if (lockCurrentSelection) items.firstOrNull { it.data == selectedData } else null
        binding.itemsContainer.removeAllViews()
        items.forEach { item ->
            val itemBinding = ViewHorizontalMenuItemBinding.inflate(LayoutInflater.from(context), binding.itemsContainer, true)
            itemBinding.title.setText(item.titleRes)
            itemBinding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.iconRes, 0, 0)
            // The tag is how refreshSelection finds the view that belongs to selectedItem.
            itemBinding.title.tag = item
            itemBinding.title.setOnClickListener { onItemClick(item) }
        }
        refreshSelection()
    }

    fun setOnItemSelectedListener(listener: (ActionItem) -> Unit) {
        onItemSelected = listener
    }

    fun setOnItemDeselectedListener(listener: (ActionItem) -> Unit) {
        onItemDeselected = listener
    }

    /** Deselects without telling the listeners. */
    fun clearSelection() {
        selectedItem = null
        refreshSelection()
    }

    private fun onItemClick(item: ActionItem) {
        val previous = selectedItem
        // This is an identity check, so a second tap on the selected item deselects it.
        if (previous === item) {
            selectedItem = null
            refreshSelection()
            onItemDeselected?.invoke(item)
        } else {
            selectedItem = item
            refreshSelection()
            // The views are restyled first, then the old item's deselect runs, then the new item's
            // select.
            previous?.let { onItemDeselected?.invoke(it) }
            onItemSelected?.invoke(item)
        }
    }

    private fun refreshSelection() {
        for (i in 0 until binding.itemsContainer.childCount) {
            // Each view is compared by identity with the tag set in setMenuItems.
            val view = binding.itemsContainer.getChildAt(i) as TextView
            view.isSelected = view.tag === selectedItem
        }
    }

    private var onMenuExpanded: (() -> Unit)? = null
    private var onMenuCollapsed: (() -> Unit)? = null

    /** Scrolling on from the first actions expands the menu; scrolling back to them collapses it. */
    fun setOnMenuExpanded(listener: () -> Unit) {
        onMenuExpanded = listener
        watchScroll()
    }

    fun setOnMenuCollapsed(listener: () -> Unit) {
        onMenuCollapsed = listener
        watchScroll()
    }

    private fun watchScroll() {
        // Each call replaces the one listener, so setting both callbacks still installs a single
        // watcher that calls whichever callbacks are set. It fires only when scrolling crosses
        // scrollX 0: going from 0 to 12 expands, 12 to 30 reports nothing, and 30 to 0 collapses.
        binding.root.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            if (oldScrollX == 0 && scrollX > 0) onMenuExpanded?.invoke()
            else if (oldScrollX > 0 && scrollX == 0) onMenuCollapsed?.invoke()
        }
    }

    fun updateMenuItems(lockCurrentSelection: Boolean, items: List<ActionItem>) = setMenuItems(lockCurrentSelection, items)

    fun setItems(lockCurrentSelection: Boolean, items: List<ActionItem>) = setMenuItems(lockCurrentSelection, items)
}
