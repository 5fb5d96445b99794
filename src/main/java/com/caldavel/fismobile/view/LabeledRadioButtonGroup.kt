package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import databinding.ViewLabeledRadioButtonGroupBinding

/** A row of radio buttons, one per labelled value; the listener gets the value chosen. */
class LabeledRadioButtonGroup<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewLabeledRadioButtonGroupBinding
    private var values: List<T> = emptyList()
    private var listener: ((T) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding = ViewLabeledRadioButtonGroupBinding.inflate(LayoutInflater.from(context), this, true)
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            values.getOrNull(group.indexOfChild(group.findViewById(checkedId)))?.let { listener?.invoke(it) }
        }
    }

    /** One button per entry: the key is its label, the value what choosing it gives. */
    fun setValue(labelled: Map<String, T>) {
        binding.radioGroup.removeAllViews()
        values = labelled.values.toList()
        labelled.keys.forEach { label ->
            binding.radioGroup.addView(RadioButton(context).apply { id = View.generateViewId(); text = label })
        }
    }

    /** Checks the button of the value; a value without a button clears the choice. */
    fun setSelected(value: T?) {
        val index = values.indexOf(value)
        if (index < 0) binding.radioGroup.clearCheck() else binding.radioGroup.check(binding.radioGroup.getChildAt(index).id)
    }

    fun setOnSelectedListener(listener: (T) -> Unit) {
        this.listener = listener
    }
}
