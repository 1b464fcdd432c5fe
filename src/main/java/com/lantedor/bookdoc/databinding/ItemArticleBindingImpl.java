/*
 * Concrete binding for item_article that copies an article's author, title and publish date into
 * three text views. Pending work is tracked in the mDirtyFlags bit mask: 0x1 marks a new article
 * and 0x2 marks a full refresh. setArticle and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, and writes the texts when
 * either bit was set. The constructor maps the layout into a six-slot array and starts with a full
 * invalidation.
 */
package com.lantedor.bookdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;

public class ItemArticleBindingImpl extends ItemArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickable_container, 4);
        sViewsWithIds.put(R.id.ivArticleCover, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-entry array, which the
        // private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the author view, slot 1 the date and slot 2 the title. Slot 0 is the root
        // card, and slots 4 and 5 are the container and the cover image. The local field count is
        // 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that located the bound views are cleared once mapping is done. setRootTag then
        // marks the root so that a later bind on the same view can find this binding.
        this.mboundView0.setTag(null);
        this.tvArticleAuthor.setTag(null);
        this.tvArticleDate.setTag(null);
        this.tvArticleTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings writes all texts even before any article
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the mask instead of OR-ing into it, so a pending 0x1 bit is
                // dropped. The 0x3 test in executeBindings still fires because 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the article; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setArticle((com.lantedor.oldArch.common.model.BookdocDoctorArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.lantedor.oldArch.common.model.BookdocDoctorArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the mask in one locked step means a setter called during
            // binding marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleAuthor = null;
        java.lang.CharSequence htmlFromHtmlArticleAuthor = null;
        java.lang.String articleTitle = null;
        java.lang.String articlePublishDate = null;
        com.lantedor.oldArch.common.model.BookdocDoctorArticle article = mArticle;

        // 0x3 covers both the article bit and the full-refresh bit. For example, after
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article all three values stay null, so each view gets null text.
                if (article != null) {
                    // read article.author
                    articleAuthor = article.getAuthor();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.publishDate
                    articlePublishDate = article.getPublishDate();
                }


                // read Html.fromHtml(article.author)
                htmlFromHtmlArticleAuthor = articleAuthor != null ? android.text.Html.fromHtml(articleAuthor) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The author is shown as text parsed from HTML markup, while the date and title are
            // set as plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleAuthor, htmlFromHtmlArticleAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleDate, articlePublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, articleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
