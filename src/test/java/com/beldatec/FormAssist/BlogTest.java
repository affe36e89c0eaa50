package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.DietTest.text;
import static com.beldatec.FormAssist.DietTest.waitForText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.ui.ArticleDetailActivity;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.NewBloglistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2", qualifiers = "w411dp-h3000dp")
public class BlogTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void readsPostsByTagPageByPageSearchesAndOpensOne() {
        HomeNewActivity home = DietTest.signIn("blog@example.com");
        DietTest.tapBanner(home, "7");
        NewBloglistActivity blog = Backend.next(home, NewBloglistActivity.class);
        waitForText(blog, "Meal Prep for the Week");
        RecyclerView posts = blog.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> {
            posts.scrollBy(0, 1000);
            return text(blog, "Protein at Breakfast") != null;
        });
        assertEquals(4, posts.getAdapter().getItemCount());

        ((RecyclerView) blog.findViewById(R.id.sliderRecyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForText(blog, "Sleep and Recovery");
        assertEquals(2, posts.getAdapter().getItemCount());

        ((EditText) blog.findViewById(R.id.edtSearch)).setText("water");
        waitForText(blog, "Drinking Enough Water");
        assertEquals(1, posts.getAdapter().getItemCount());
        ((View) text(blog, "Drinking Enough Water").getParent()).performClick();
        ArticleDetailActivity post = Backend.next(blog, ArticleDetailActivity.class);
        assertEquals("Drinking Enough Water", ((TextView) post.findViewById(R.id.txtTitle)).getText().toString());
    }
}
