package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.DietTest.text;
import static com.beldatec.FormAssist.DietTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.beldatec.FormAssist.fragments.Fragment_ReceipeList;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.ui.ReceipeDetailActivity;
import com.beldatec.FormAssist.ui.ReceipeFilterActivity;
import com.beldatec.FormAssist.ui.SingleFilterReceipeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2", qualifiers = "w411dp-h3000dp")
public class RecipeTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void opensARecipeFromTheRecipesBanner() {
        HomeNewActivity home = DietTest.signIn("recipes@example.com");
        DietTest.tapBanner(home, "15");
        ReceipeFilterActivity all = Backend.next(home, ReceipeFilterActivity.class);
        waitForText(all, "Oat Pancakes");
        all.findViewById(R.id.txtSeeAll).performClick();

        RecyclerView filters = all.findViewById(R.id.rvHeader);
        filters.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitForText(all, "Greek Yogurt Bowl");
        assertNull(text(all, "Oat Pancakes"));

        SingleFilterReceipeActivity breakfast = Backend.next(all, SingleFilterReceipeActivity.class);
        waitForText(breakfast, "Oat Pancakes");
        assertNull(text(breakfast, "Green Smoothie"));
        breakfast.findViewById(R.id.imgPost).performClick();
        ReceipeDetailActivity recipe = Backend.next(breakfast, ReceipeDetailActivity.class);
        assertEquals("Oat Pancakes", ((TextView) recipe.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Blend oats", ((TextView) recipe.findViewById(R.id.txtDesc)).getText().toString().substring(0, 10));
    }

    @Test
    public void theFreeRecipesTabLoadsTheWeeksRecipes() {
        HomeNewActivity home = DietTest.signIn("free-recipes@example.com");
        Fragment_ReceipeList free = new Fragment_ReceipeList();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, free).commitNow();
        RecyclerView list = free.requireView().findViewById(R.id.rv);
        Backend.waitFor(() -> DietTest.find(list, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("Oat Pancakes")) != null);
    }
}
