/*
 * A compound button view that inflates custom_bordered_color into itself and keeps its inner text,
 * image and container views in tv, iv and rv. Every constructor calls init first, and the XML
 * constructor then applies title, text color, image and background from the CustomRelativeView
 * styleable. The setters later change those same inner views.
 */
package com.beldatec.FormAssist.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.CommonMethods.asColor

class CustomBorderedButtons: RelativeLayout {
    /**
     * Property initializers run after the super constructor and before each constructor body, so
     * the inflater exists by the time init uses it.
     */
    var mInflater: LayoutInflater =LayoutInflater.from(context)
    var rv:RelativeLayout?=null
    var tv: TextView? =null
    var iv: ImageView? =null
    /**
     * Only inflates; styled attributes are read solely by the two-argument constructor, which is
     * the one layout inflation calls.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle:Int):super(context!!,attrs,defStyle){
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?):super(context,attributeSet){
        init()
        attributeSet?.also{
            val typedArray =context.obtainStyledAttributes(it,
                R.styleable.CustomRelativeView)
            try {
                // title text
                if(typedArray.hasValue(R.styleable.CustomRelativeView_buttonTitle)){
                    tv!!.text=typedArray.getString(R.styleable.CustomRelativeView_buttonTitle)
                }
                // title color
                if(typedArray.hasValue(R.styleable.CustomRelativeView_buttonTextColor)){
                    tv!!.setTextColor(typedArray.getColor(R.styleable.CustomRelativeView_buttonTextColor,resources.getColor(R.color.white)))
                }
                // button image
                if(typedArray.hasValue(R.styleable.CustomRelativeView_buttonImage)){
                    iv!!.setImageResource(typedArray.getResourceId(R.styleable.CustomRelativeView_buttonImage,R.drawable.menu))
                }
                // background drawable
                if(typedArray.hasValue(R.styleable.CustomRelativeView_buttonDrawable)){
                    rv!!.background =typedArray.getDrawable(R.styleable.CustomRelativeView_buttonDrawable)
                }
            } finally {
                // A TypedArray must be recycled after use; finally does it even if a getter
                // throws.
                typedArray.recycle()
            }
        }
    }
    constructor(context: Context?):super(context!!){
        init()
    }
   
    fun init(){
        // With attachToRoot true the children join this layout and the returned view is this
        // layout itself, so the lookups search those new children.
        val view: View = mInflater.inflate(R.layout.custom_bordered_color,this, true)
        tv=view.findViewById<View>(R.id.textView1) as TextView
        iv=view.findViewById<View>(R.id.imageView1) as ImageView
        rv=view.findViewById<View>(R.id.rlContainer) as RelativeLayout
    }
    fun setTitle(title:String){
        tv!!.text=title
    }
    fun setbackgroundColor(color:Int){
        // Expects a color resource id, not a color value.
        rv!!.setBackgroundColor(resources.getColor(color))
    }
    fun setTextColor(color:Int){
         tv!!.setTextColor(  color.asColor(context))
    }
    fun setImage(drawable: Int){
        iv!!.setImageResource(drawable)
    }
    /**
     * Overloads View.setBackground by parameter type; the drawable resource goes to the inner
     * container, not to this layout.
     */
    fun setBackground(drawable: Int){
        rv!!.setBackgroundResource(drawable)
    }
}
