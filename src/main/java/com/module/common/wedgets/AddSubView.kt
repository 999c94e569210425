package com.module.common.wedgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.module.common.R

/**
 * Quantity stepper: "-", the number, "+". A tap changes the number by one within min..max and
 * reports the new number to the listener; a button at its limit is greyed and does nothing.
 * Setting the number or the limits from code reports nothing. The xml attributes addSubDefault,
 * addSubMin and addSubMax give the start values (1, 1 and no upper limit when absent).
 */
class AddSubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvSub: TextView
    private val tvAdd: TextView
    private val tvAmount: TextView
    private var min: Int
    private var max: Int
    private var listener: ((Int) -> Unit)? = null

    /**
     * The initial 1 goes straight to the field without calling the setter. This matters because
     * the text views that refresh uses don't exist yet at that point.
     */
    var number: Int = 1
        set(value) {
            field = value
            refresh()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_add_sub_custom, this, true)
        tvSub = findViewById(R.id.iv_sub)
        tvAdd = findViewById(R.id.iv_add)
        tvAmount = findViewById(R.id.etAmount)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AddSubView)
        min = ta.getInt(R.styleable.AddSubView_addSubMin, 1)
        // With no addSubMax, + stays enabled up to Int.MAX_VALUE. The number < max check keeps
        // number + 1 from overflowing.
        max = ta.getInt(R.styleable.AddSubView_addSubMax, Int.MAX_VALUE)
        val start = ta.getInt(R.styleable.AddSubView_addSubDefault, 1)
        ta.recycle()
        tvSub.setOnClickListener {
            // The limits are checked only on taps. A number set from code outside min..max is kept
            // as it is: with 0 and min 1, - is greyed and + steps up from 0.
            if (number > min) {
                number -= 1
                listener?.invoke(number)
            }
        }
        tvAdd.setOnClickListener {
            if (number < max) {
                number += 1
                listener?.invoke(number)
            }
        }
        // Assigned last, after the views are found, because the setter's refresh uses them. No
        // listener is set yet, so nothing is reported.
        number = start
    }

    fun setNumberForCart(number: Int) {
        this.number = number
    }

    /**
     * Changing a limit does not move the number back into range; it only recolours the buttons.
     */
    fun setMinNumberForCart(min: Int) {
        this.min = min
        refresh()
    }

    fun setMaxNumberForCart(max: Int) {
        this.max = max
        refresh()
    }

    /**
     * Called with the new number after each tap that changes it.
     */
    fun setDialogListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun refresh() {
        tvAmount.text = number.toString()
        tvSub.setTextColor(if (number > min) ENABLED else DISABLED)
        tvAdd.setTextColor(if (number < max) ENABLED else DISABLED)
    }

    private companion object {
        val ENABLED = Color.parseColor("#333333")
        val DISABLED = Color.parseColor("#CCCCCC")
    }
}
