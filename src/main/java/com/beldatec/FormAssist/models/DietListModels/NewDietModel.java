/*
 * Plain holder, with no JSON binding, that groups diet content: header and footer text, a diet
 * list, meals, articles and banners, plus two int positions. Code fills it through setters and
 * reads it back through getters, and the public fields can also be used directly. Setters store
 * the given list itself, so a getter returns that same list. Nothing is checked, so any list never
 * set is null.
 */
package com.beldatec.FormAssist.models.DietListModels;

import com.beldatec.FormAssist.models.HomeModels.AdvetiseBanner_Model;
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData;

import java.util.ArrayList;

public class NewDietModel {
    public String header, footer;
    public ArrayList<DietListData> newDietList;
    public ArrayList<MealData> meal;
    public ArrayList<ModelArticleData> articleDataArrayList;
    public ArrayList<AdvetiseBanner_Model> bannerList;
    /**
     * tabPos and pos are package-private, reached from other packages only through their getters
     * and setters; both are 0 until set.
     */
    int tabPos,pos;

    public ArrayList<MealData> getMeal() {
        return meal;
    }

    public void setMeal(ArrayList<MealData> meal) {
        this.meal = meal;
    }

    public ArrayList<DietListData> getNewDietList() {
        return newDietList;
    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public ArrayList<AdvetiseBanner_Model> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<AdvetiseBanner_Model> bannerList) {
        this.bannerList = bannerList;
    }

    public void setNewDietList(ArrayList<DietListData> newDietList) {
        this.newDietList = newDietList;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }


    public ArrayList<ModelArticleData> getArticleDataArrayList() {
        return articleDataArrayList;
    }

    public void setArticleDataArrayList(ArrayList<ModelArticleData> articleDataArrayList) {
        this.articleDataArrayList = articleDataArrayList;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
