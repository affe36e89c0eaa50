/*
 * Plain holder, not bound to JSON, that groups home content: header, footer and type strings with
 * lists of workout progress, recipes, articles and banners. Code fills it through setters and
 * reads it through getters. Setters store the given list itself, so a getter returns that same
 * list, and nothing is validated.
 */
package com.beldatec.FormAssist.models.HomeModels;

import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;

import java.util.ArrayList;

public class ModelFillHomeData {
    public String Header, footer;
    /**
     * The four lists are package-private, so other packages reach them only through the accessors;
     * each is null until set.
     */
    ArrayList<ModelWorkoutProgress> progresslist;
    ArrayList<ReceipeListDataModel> receipeList;
    ArrayList<ModelArticleData> ArticleList;
    ArrayList<AdvetiseBanner_Model> AdvetiseMentList;
    public String type;

    public ArrayList<AdvetiseBanner_Model> getAdvetiseMentList() {
        return AdvetiseMentList;
    }

    public void setAdvetiseMentList(ArrayList<AdvetiseBanner_Model> advetiseMentList) {
        AdvetiseMentList = advetiseMentList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeader() {
        return Header;
    }

    /**
     * Writes the capitalised Header field; its name differs in case from the parameter, so no this
     * prefix is needed.
     */
    public void setHeader(String header) {
        Header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public ArrayList<ModelWorkoutProgress> getProgresslist() {
        return progresslist;
    }

    public void setProgresslist(ArrayList<ModelWorkoutProgress> progresslist) {
        this.progresslist = progresslist;
    }

    public ArrayList<ReceipeListDataModel> getReceipeList() {
        return receipeList;
    }

    public void setReceipeList(ArrayList<ReceipeListDataModel> receipeList) {
        this.receipeList = receipeList;
    }

    public ArrayList<ModelArticleData> getArticleList() {
        return ArticleList;
    }

    public void setArticleList(ArrayList<ModelArticleData> articleList) {
        ArticleList = articleList;
    }
}
