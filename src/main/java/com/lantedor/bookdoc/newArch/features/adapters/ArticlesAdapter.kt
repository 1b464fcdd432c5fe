/*
 * Displays article cards and passes the tapped BookdocDoctorArticle to the optional listener.
 * updateList only appends to the internal list, so a caller that wants a fresh set calls reload
 * first to empty it. Each holder loads the cover image through Glide into a CustomTarget it keeps.
 * When the holder is rebound, it clears that earlier request before starting a new one.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantedor.bookdoc.databinding.ItemArticleNewBinding
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

class ArticlesAdapter(private val listener: ((BookdocDoctorArticle) -> Unit)?): RecyclerView.Adapter<ArticlesAdapter.ArticleViewHolder>() {
    private val list: ArrayList<BookdocDoctorArticle> = arrayListOf()


    inner class ArticleViewHolder(private val binding: ItemArticleNewBinding) : RecyclerView.ViewHolder(binding.root) {
        // This holds the target of this holder's latest Glide request. It is null until the first
        // bind.
        private var previewTarget: CustomTarget<Drawable>? = null
        fun bind(article: BookdocDoctorArticle) {
            Logger.d("ArticleViewHolder", article.toString())
            binding.tvDate.text = article.getFormattedPublishDate()
            binding.tvTitle.text = article.title
            binding.tvAuthor.text =
                article.author?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }

            // Clearing the old target and blanking the image stops a late image from the previous
            // article appearing on this recycled row.
            previewTarget?.let { Glide.with(binding.root.context).clear(it) }
            binding.ivPreview.setImageDrawable(null)
            previewTarget = Glide.with(binding.root.context).load(article.image?.cover)
                .into(object: CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.ivPreview.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            binding.root.setOnClickListener {
                listener?.invoke(article)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder = ArticleViewHolder(
        ItemArticleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateList(list: List<BookdocDoctorArticle>?) {
        // A null list leaves the contents and the view unchanged.
        list ?: return
        this.list.addAll(list)
        notifyDataSetChanged()

    }

    fun reload() {
        this.list.clear()
        notifyDataSetChanged()

    }
}
