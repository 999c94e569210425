/*
 * A search-bar compound view that runs in one of two modes, set by XML attributes: an editable
 * EditText, or a disabled one with a TextSwitcher on top that cycles through the goodsName of each
 * SearchEntity. Typing reports each change to changeListener and toggles the delete icon. The IME
 * search action or a tap on tvSearch hides the keyboard and hands the text and the hint to
 * searchListener. startTimer calls next() every three seconds on the main thread, and
 * getCurrentAdEntity maps the already-advanced position back to the item on screen. The keyboard
 * helpers cast context to Activity, so the view needs an Activity context.
 */
package com.module.common.wedgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.lib.lib_base.utils.SystemUtil
import com.module.common.R
import com.module.common.entity.SearchEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AppSearchView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    private lateinit var edtText: EditText
    private lateinit var ivSearch: ImageView
    private lateinit var ivDelete: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var layoutBg: RelativeLayout
    private lateinit var textSwitcher                : TextSwitcher
    private lateinit var viewLine                    : View
    /**
     * Gets the full text after every edit, including clears made from code.
     */
    private var changeListener: ((String) -> Unit)? = null

    /**
     * Gets the typed text first and the current hint second, so callers can fall back to the hint
     * when the text is empty.
     */
    private var searchListener: ((String, String) -> Unit)? = null

    private val datas = java.util.ArrayList<SearchEntity>()

    /**
     * Index of the next item next() will show; after a call it is one past the item on screen.
     */
    private var position = 0

    /**
     * Stays GRAY unless seaTextColor is set; the TextSwitcher factory reads it for every TextView
     * it creates.
     */
    private var textColor = Color.GRAY

    /**
     * Zero means seaTextSize was not given, and the factory then falls back to the sp_13
     * dimension.
     */
    private var textSize = 0f

    private var disposable: Disposable? = null
     /**
      * Called after the delete icon has emptied the text field.
      */
     var searchViewListener: SearchViewListener? = null

     interface SearchViewListener{
        fun onRemoveAllClick()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.common_layout_search, this)

        // Has to run before the attribute loop, because every branch of the loop writes to views
        // that initView looks up.
        initView()

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AppSearchView, 0, 0)
        // indexCount covers only the attributes actually set in XML, so views keep their layout
        // defaults for any attribute that is left out.
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            val index = typedArray.getIndex(i)

            if (index == R.styleable.AppSearchView_seaTextColor) {

                textColor = typedArray.getColor(index, Color.BLACK)
                edtText.setTextColor(textColor)
            } else if (index == R.styleable.AppSearchView_seaDrawable) {
                val drawable = typedArray.getResourceId(index, R.drawable.common_icon_search)
                ivSearch.setImageResource(drawable)
            } else if (index == R.styleable.AppSearchView_seaHitTextColor) {

                val seaHitTextColor = typedArray.getColor(index, Color.BLACK)
                edtText.setHintTextColor(seaHitTextColor)
            } else if (index == R.styleable.AppSearchView_seaEditVisibility) {
                // Only the exact VISIBLE value gives the editable mode; the GONE default or any
                // other value disables the EditText and shows the TextSwitcher.
                val editVisibility = typedArray.getInt(index, GONE)
                if (editVisibility == VISIBLE) {
                    // The EditText takes this container's own visibility rather than a fixed
                    // constant.
                    edtText.visibility = this.visibility
                    textSwitcher.visibility = INVISIBLE
                    edtText.isEnabled = true
                } else {
                    edtText.isEnabled = false
                    edtText.visibility = INVISIBLE
                    textSwitcher.visibility = VISIBLE
                }
            } else if (index == R.styleable.AppSearchView_seaTextSize) {
                // Kept in pixels so the TextViews made later by the factory can use the same size
                // with COMPLEX_UNIT_PX.
                textSize = typedArray.getDimensionPixelSize(index, 15).toFloat()
                val px = typedArray.getDimensionPixelSize(index, 15)
                edtText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
            } else if (index == R.styleable.AppSearchView_seaBgColor) {
                val bgColor = typedArray.getDrawable(index)
                layoutBg.background = bgColor
            } else if (index == R.styleable.AppSearchView_seaHitText) {
                edtText.hint = typedArray.getString(index)
            } else if (index == R.styleable.AppSearchView_seaTextVisibility) {
                if (typedArray.getInt(index, View.VISIBLE) == View.VISIBLE) {
                    viewLine.visibility = View.VISIBLE
                    tvSearch.visibility = View.VISIBLE
                } else {
                    viewLine.visibility = View.GONE
                    tvSearch.visibility = View.GONE
                }
            }
        }
        typedArray.recycle()

        // Set after the attribute loop, so textSize and textColor already hold their XML values
        // when the switcher creates its TextViews.
        textSwitcher.setFactory { //初始化时显示到TextSwitcher组件中的View对象
            // TextSwitcher其实就是一个视图切换器
            val textView = TextView(context)

            //设置字体大小
            if (textSize == 0f) {
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_13)
                )
            } else if (textSize != 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            textView.setTextColor(textColor)
            return@setFactory textView
        }
    }

    fun addTextChangeListener(changeListener: (String)->Unit) {
        this.changeListener = changeListener
    }

    fun setSearchClickListener(searchListener: (String, String)->Unit) {
        this.searchListener = searchListener
    }

    private fun initView() {
        textSwitcher = findViewById(R.id.textSwitcher)
        edtText = findViewById(R.id.edtText)
        ivSearch = findViewById(R.id.iv_search)
        ivDelete = findViewById(R.id.iv_delete)
        tvSearch = findViewById(R.id.tv_search)
        layoutBg = findViewById(R.id.layout_root)
        viewLine = findViewById(R.id.view_line)

        edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                changeListener?.invoke(s.toString())
                // A disabled EditText never shows the delete icon, so in switcher mode it stays
                // hidden whatever text is set.
                if (edtText.isEnabled && !TextUtils.isEmpty(s)) {
                    ivDelete.visibility = VISIBLE
                } else {
                    ivDelete.visibility = GONE
                }
            }
        })

        // Returns true only for the search action so that WeChat-style consumption applies there
        // alone; all other IME actions return false and get their default handling.
        edtText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            false
        }



        ivDelete.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the icon and reports "" to
            // changeListener before onRemoveAllClick runs.
            edtText.setText("")
            searchViewListener?.onRemoveAllClick()
        }

        tvSearch.setOnClickListener {
            startSearch()
        }

    }

    private fun startSearch() {
        SystemUtil.hideKeyboard((context as Activity), edtText)
        searchListener?.invoke(edtText.text.toString(), edtText.hint.toString())
    }

    fun showKeyboard() {
        // Posting queues the call on the view's message queue, so it runs after the current pass
        // has finished rather than right away.
        edtText.post {
            SystemUtil.showKeyboard((context as Activity), edtText)


        }

    }

    fun hideKeyboard() {
        SystemUtil.hideKeyboard((context as Activity), edtText)
    }

    fun setHitText(hitText: String){
        edtText.hint = hitText
    }

    fun setSearchText(text: String){
        edtText.setText(text)
        // Puts the cursor after the last character, e.g. at 3 for "abc".
        edtText.setSelection(text.length)
    }

    /**
     * Replaces the items but keeps position; next() wraps to 0 if position is past the new size.
     */
    fun setData(datas: List<SearchEntity>){
        this.datas.clear()
        this.datas.addAll(datas)
    }

    fun addData(datas: List<SearchEntity>){
        this.datas.addAll(datas)
    }

    fun startTimer(){
        stopTimer()
        // Disposes any earlier subscription first so two intervals never drive next() at once; the
        // interval fires at once and then every 3 seconds, and its results are moved to the main
        // thread because next() updates the TextSwitcher.
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                next()
            }
    }

    fun stopTimer(){
        disposable?.dispose()
        disposable = null
    }

    fun getCurrentAdEntity(): SearchEntity? {
        if (datas.isEmpty()) {
            return null
        }
        // With 3 items, showing index 2 leaves position at 3 and returns datas[2]; position 0,
        // before any next(), or a position beyond a shrunk list returns datas[0].
        return if (position == 0 || position > datas.size) {
            datas[0]
        } else datas[position - 1]
    }

    fun next(){
        if (datas.isEmpty()) {
            return
        }
        // With 3 items and position 3, this resets to 0, so the rotation starts again at the first
        // item.
        if (datas.size <= position) {
            position = 0
        }
        textSwitcher.setText(datas[position].goodsName)
        position++
    }

}
