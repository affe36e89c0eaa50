package com.beldatec.FormAssist.ui.newtimeline;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.TimeLineAdapter;
import com.beldatec.FormAssist.adapters.newuiadapters.FilterTimeLineAdapter;
import com.beldatec.FormAssist.databinding.TimelineActivityBinding;
import com.beldatec.FormAssist.listener.FilterClickListener;
import com.beldatec.FormAssist.listener.ShowMoreButtonClick;
import com.beldatec.FormAssist.models.TimeLineModel.ModelFilter;
import com.beldatec.FormAssist.models.TimeLineModel.ModelTimeLine;
import com.beldatec.FormAssist.models.TimeLineModel.TimeLineData;
import com.beldatec.FormAssist.models.TimeLineModel.TimelineData2;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.utils.GeneralUtil;
import com.beldatec.FormAssist.utils.Pref;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The user's timeline (timeline/get_list): days as "Header" rows followed by their entries,
 * a "ShowMore" row at the end loads the next page (from the response's last_date and offset).
 * The filter row above it reloads the list for one kind of entry.
 */
public class TimelineActivity extends AppCompatActivity implements FilterClickListener, ShowMoreButtonClick {

    private static final String HEADER = "Header";
    private static final String SHOW_MORE = "ShowMore";

    private TimelineActivityBinding binding;
    private final ArrayList<TimelineData2> timelineList = new ArrayList<>();
    private final ArrayList<ModelFilter> filterList = new ArrayList<>();
    private TimeLineAdapter adapter;

    private String filter = "all";
    private int nextOffset = 0;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimelineActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fillFilterList();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        binding.rvHeader.setLayoutManager(layoutManager);
        binding.rvHeader.setAdapter(new FilterTimeLineAdapter(this, filterList, this, 0));

        adapter = new TimeLineAdapter(this, timelineList, this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        binding.txtMsg.setVisibility(View.GONE);
        getTimeLine(today(), 0, true);
    }

    private void fillFilterList() {
        if (Pref.getInstance().getValue(Constants.LANGUAGETYPE, "en").equals("en")) {
            filterList.add(new ModelFilter("all", "All", R.drawable.all_timeline));
        } else {
            filterList.add(new ModelFilter("all", "All", R.drawable.tumu));
        }
        filterList.add(new ModelFilter("nutrition", "Nutrition", R.drawable.fork_timeline));
        filterList.add(new ModelFilter("exercise", "Exercise", R.drawable.exercise_timeline));
        filterList.add(new ModelFilter("measure", "Measure", R.drawable.measure_timeline));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    @Override
    public void ClickEvents(int position, ModelFilter filterModel) {
        filter = filterModel.getType();
        getTimeLine(today(), 0, true);
    }

    @Override
    public void showMoreClick(String lastDate) {
        if (!isLoading) {
            getTimeLine(lastDate, nextOffset, false);
        }
    }

    private void getTimeLine(String date, int offset, final boolean isFirstPage) {
        if (!GeneralUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        final String requestFilter = filter;
        isLoading = true;
        binding.progressbar.setVisibility(View.VISIBLE);
        NewApiClient.getTimeLine(Pref.getInstance().getValue(Constants.USER_ID, ""),
                Pref.getInstance().getValue(Constants.LANGUAGETYPE, "en"), requestFilter, date, offset,
                new OnApiResponseListener<ModelTimeLine>() {
                    @Override
                    public void onResponseComplete(ModelTimeLine model, int apiName) {
                        if (!requestFilter.equals(filter)) {
                            return; // another filter was chosen meanwhile
                        }
                        isLoading = false;
                        binding.progressbar.setVisibility(View.GONE);
                        if (isFirstPage) {
                            timelineList.clear();
                        } else if (!timelineList.isEmpty() && SHOW_MORE.equals(timelineList.get(timelineList.size() - 1).getType())) {
                            timelineList.remove(timelineList.size() - 1);
                        }
                        if (model.success && model.timeline != null && !model.timeline.isEmpty()) {
                            for (TimeLineData day : model.timeline) {
                                TimelineData2 header = new TimelineData2();
                                header.setType(HEADER);
                                header.setDate_label(day.date_label);
                                timelineList.add(header);
                                if (day.data != null) {
                                    timelineList.addAll(day.data);
                                }
                            }
                            // the show-more row hands the next page's date to showMoreClick
                            TimelineData2 showMore = new TimelineData2();
                            showMore.setType(SHOW_MORE);
                            showMore.setComment(model.last_date);
                            timelineList.add(showMore);
                            nextOffset = model.offset;
                        }
                        adapter.notifyDataSetChanged();
                        showEmptyMessage();
                    }

                    @Override
                    public void onResponseError(String message, int responseCode, int apiName) {
                        if (!requestFilter.equals(filter)) {
                            return;
                        }
                        isLoading = false;
                        binding.progressbar.setVisibility(View.GONE);
                        if (isFirstPage) {
                            timelineList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(TimelineActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        showEmptyMessage();
                    }
                });
    }

    private void showEmptyMessage() {
        if (timelineList.isEmpty()) {
            binding.txtMsg.setText(getResources().getString(R.string.no_result_found));
            binding.txtMsg.setVisibility(View.VISIBLE);
        } else {
            binding.txtMsg.setVisibility(View.GONE);
        }
    }
}
