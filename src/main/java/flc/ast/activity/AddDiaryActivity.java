/*
 * Creates a new diary entry or edits or deletes an existing one, all kept as a list of month
 * groups that DiaryDataManager loads and saves in full. The static currentDiaryBean picks the
 * mode: null means create, otherwise the screen is prefilled from it and
 * currentDiaryYearMonthChinese names the group that holds it. initView builds the adapters and the
 * prefill, then initData loads the stored list and fills the weather and text-colour pickers,
 * whose shared click handler keeps one selected item in each. Confirm either appends to the
 * current month's group or updates the entry in place, saves, and returns a diaryStatus extra of 7
 * for create, 8 for edit or 9 for delete.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.ImageEngine;
import com.stark.picselect.ResultCallback;
import com.stark.picselect.SelectBuilder;
import com.stark.picselect.SelectConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.adapter.WeatherAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.bean.TextColorBean;
import flc.ast.bean.WeatherBean;
import flc.ast.databinding.ActivityAddDiaryBinding;
import flc.ast.dialog.DiaryDeleteDialog;
import flc.ast.utils.DiaryDataManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import mydxx.yued.ting.R;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AddDiaryActivity extends BaseAc<ActivityAddDiaryBinding> {

    /**
     * Full copy of every stored month group; each save writes this whole list back, so changes
     * made to it are what persists.
     */
    public List<DiaryBean> mDiaryList;
    /**
     * Mode switch for the whole screen: null in create mode, the entry being edited otherwise.
     * Being static, it keeps the value it last held until reassigned.
     */
    public static DiaryBean.DataBean currentDiaryBean;
    /**
     * Key of the month group holding currentDiaryBean; edit and delete only search inside the
     * group whose getYearMonthChinese equals it.
     */
    public static String currentDiaryYearMonthChinese;

    /**
     * Cover image path saved with the entry; an empty string in create mode until an image is
     * picked.
     */
    private String mSelectCoverPath;

    /**
     * Index of the selected weather item, so the next pick can clear its flag without scanning the
     * list.
     */
    private int mWeatherTmpPos;
    /**
     * Weather icon resource saved with the entry, taken from the item at mWeatherTmpPos after
     * getWeatherData or a pick.
     */
    private Integer mSelectWeatherIcon;
    private WeatherAdapter mWeatherAdapter;
    private TextColorAdapter mTextColorAdapter;
    /**
     * Same role as mWeatherTmpPos, for the text-colour list.
     */
    private int mTextColorTmpPos;
    /**
     * Hex colour string such as "#FF3900", parsed with Color.parseColor for the editor and saved
     * with the entry.
     */
    private String mSelectTextColor;

    /**
     * Builds the ten colour swatches and marks the one in use. In edit mode initView has already
     * set mSelectTextColor from the entry, so the loop only finds its index; if no swatch matches,
     * the index keeps its value, 0 on a fresh screen, while the editor still uses the stored
     * colour. In create mode the first swatch, "#000000", becomes the choice. Needs
     * mTextColorAdapter from initView.
     */
    private void getTextColorData() {
        List<TextColorBean> textColorBeanList = new ArrayList<>();
        textColorBeanList.add(new TextColorBean(R.drawable.ys1, "#000000"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys2, "#FF3900"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys3, "#FF953C"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys4, "#3DAE97"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys5, "#4676FF"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys6, "#FF9AD3"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys7, "#BE90FF"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys8, "#F3EA00"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys9, "#7585CC"));
        textColorBeanList.add(new TextColorBean(R.drawable.ys10, "#12D0EB"));

        if (currentDiaryBean != null) {
            //遍历找到对应的选择项位置
            for (int i = 0; i < textColorBeanList.size(); i++) {
                if (textColorBeanList.get(i).getTextColor().equals(mSelectTextColor)) {
                    mTextColorTmpPos = i;
                    break;
                }
            }
        } else {
            mTextColorTmpPos = 0;
            mSelectTextColor = textColorBeanList.get(0).getTextColor();
        }
        textColorBeanList.get(mTextColorTmpPos).setSelected(true);
        mDataBinding.etAddDiaryContent.setTextColor(Color.parseColor(mSelectTextColor));
        mTextColorAdapter.setList(textColorBeanList);
    }

    /**
     * Builds the ten weather icons and marks the one in use. In edit mode the entry's icon is
     * compared with Objects.equals, so a null stored weather just matches nothing.
     * mSelectWeatherIcon is then read from the marked item, so an unmatched entry takes the icon
     * at the current index, the first one on a fresh screen.
     */
    private void getWeatherData() {
        List<WeatherBean> weatherBeanList = new ArrayList<>();
        weatherBeanList.add(new WeatherBean(R.drawable.tq1));
        weatherBeanList.add(new WeatherBean(R.drawable.tq2));
        weatherBeanList.add(new WeatherBean(R.drawable.tq3));
        weatherBeanList.add(new WeatherBean(R.drawable.tq4));
        weatherBeanList.add(new WeatherBean(R.drawable.tq5));
        weatherBeanList.add(new WeatherBean(R.drawable.tq6));
        weatherBeanList.add(new WeatherBean(R.drawable.tq7));
        weatherBeanList.add(new WeatherBean(R.drawable.tq8));
        weatherBeanList.add(new WeatherBean(R.drawable.tq9));
        weatherBeanList.add(new WeatherBean(R.drawable.tq10));

        if (currentDiaryBean != null) {
            //遍历找到对应的选择项位置
            for (int i = 0; i < weatherBeanList.size(); i++) {
                if (Objects.equals(weatherBeanList.get(i).getWeatherIcon(), currentDiaryBean.getWeather())) {
                    mWeatherTmpPos = i;
                    break;
                }
            }
        } else {
            mWeatherTmpPos = 0;
        }
        weatherBeanList.get(mWeatherTmpPos).setSelected(true);
        mSelectWeatherIcon = weatherBeanList.get(mWeatherTmpPos).getWeatherIcon();
        mWeatherAdapter.setList(weatherBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_diary;
    }

    @Override
    public void initView() {
        //日记本日记
        getStartEvent1(mDataBinding.adContainer1);
        // Created empty here so initData can fill it; confirm and delete both work on it.
        mDiaryList = new ArrayList<>();
        // Create mode: no cover, delete hidden, today's date shown. Edit mode: fields prefilled
        // from the entry, with its stored year, month and day strings joined by "-".
        if (currentDiaryBean == null) {
            mSelectCoverPath = "";
            mDataBinding.ivAddDiaryDelete.setVisibility(View.GONE);
            mDataBinding.tvAddDiaryDate.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        } else {
            mSelectCoverPath = currentDiaryBean.getPath();
            mDataBinding.ivAddDiaryDelete.setVisibility(View.VISIBLE);
            // A cover is loaded only when the entry has one; an empty path leaves the layout's
            // default image.
            if (!TextUtils.isEmpty(mSelectCoverPath)) {
               Glide.with(mContext).load(mSelectCoverPath).into(mDataBinding.ivAddDiaryImage);
            }
            mDataBinding.etAddDiaryContent.setText(currentDiaryBean.getContent());
            // Must be set before initData so getTextColorData can find the matching swatch.
            mSelectTextColor = currentDiaryBean.getTextColor();
            mDataBinding.tvAddDiaryDate.setText(currentDiaryBean.getYear() + "-" + currentDiaryBean.getMonth() + "-" + currentDiaryBean.getDay());
        }
        // Back and the two tab labels are handled in onClick; the other ids fall through to
        // super.onClick, and onClickCallback handles confirm, delete and the image.
        mDataBinding.ivAddDiaryBack.setOnClickListener(this);
        mDataBinding.ivAddDiaryImage.setOnClickListener(this);
        mDataBinding.tvAddDiaryWeather.setOnClickListener(this);
        mDataBinding.tvAddDiaryTextColor.setOnClickListener(this);
        mDataBinding.ivAddDiaryConfirm.setOnClickListener(this);
        mDataBinding.ivAddDiaryDelete.setOnClickListener(this);
        //weather
        mDataBinding.rvAddDiaryWeather.setLayoutManager(new GridLayoutManager(mContext, 5));
        mWeatherAdapter = new WeatherAdapter();
        mDataBinding.rvAddDiaryWeather.setAdapter(mWeatherAdapter);
        // Both adapters share one listener; onItemClickCallback tells them apart by adapter type.
        mWeatherAdapter.setOnItemClickListener(this);
        //text color
        mDataBinding.rvAddDiaryTextColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTextColorAdapter = new TextColorAdapter();
        mDataBinding.rvAddDiaryTextColor.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //获取日记本日记
        List<DiaryBean> diaryBeanList = DiaryDataManager.load();
        // A null or empty result leaves mDiaryList empty, so the first save starts a new list.
        if (diaryBeanList != null && diaryBeanList.size() != 0) {
            mDiaryList.addAll(diaryBeanList);
        }
        // Must run after initView, which created the adapters and, in edit mode, set
        // mSelectTextColor.
        getWeatherData();
        getTextColorData();
        //默认展开天气选项
        mDataBinding.tvAddDiaryWeather.performClick();
    }

    /**
     * Resets both tabs to the unselected look and hides both pickers; each tab click calls this
     * first, so at most one picker is visible at a time.
     */
    private void initControl() {
        mDataBinding.tvAddDiaryWeather.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.tvAddDiaryWeather.setSelected(false);
        mDataBinding.tvAddDiaryWeather.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mDataBinding.rvAddDiaryWeather.setVisibility(View.GONE);
        mDataBinding.tvAddDiaryTextColor.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.tvAddDiaryTextColor.setSelected(false);
        mDataBinding.tvAddDiaryTextColor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mDataBinding.rvAddDiaryTextColor.setVisibility(View.GONE);
    }

    /**
     * Maps each digit of a year string to the entry at that index of the number_name string array
     * and joins them in order; for example, the digits "1" then "0" give entries 1 and 0. A
     * non-digit character makes Integer.parseInt throw.
     */
    private String year2Chinese(String year) {
        String[] yearSplit =
                getResources().getStringArray(R.array.number_name);
        StringBuilder yearStr = new StringBuilder();
        for (int i = 0; i < year.length(); i++) {
            int yearOfNumKey = Integer.parseInt(String.valueOf(year.charAt(i)));
            String yearOfNConverted = yearSplit[yearOfNumKey];
            // 拼接
            yearStr.append(yearOfNConverted);
        }
        return yearStr.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAddDiaryBack:
                finish();
                break;
            // Highlights this tab (white, selected, bold) and shows its picker after initControl
            // has cleared both.
            case R.id.tvAddDiaryWeather:
                initControl();
                mDataBinding.tvAddDiaryWeather.setBackgroundColor(Color.WHITE);
                mDataBinding.tvAddDiaryWeather.setSelected(true);
                mDataBinding.tvAddDiaryWeather.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mDataBinding.rvAddDiaryWeather.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAddDiaryTextColor:
                initControl();
                mDataBinding.tvAddDiaryTextColor.setBackgroundColor(Color.WHITE);
                mDataBinding.tvAddDiaryTextColor.setSelected(true);
                mDataBinding.tvAddDiaryTextColor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mDataBinding.rvAddDiaryTextColor.setVisibility(View.VISIBLE);
                break;
            // Ids not handled here, including confirm, delete and the image, go to the base class.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddDiaryConfirm:
                // Set to 7 for a new entry or 8 for an edited one, and sent back as diaryStatus.
                int status;
                String content = mDataBinding.etAddDiaryContent.getText().toString();
                //输入框不能为空
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.et_diary_tips);
                    return;
                }
                if (currentDiaryBean == null) {
                    status = 7;
                    //年月
                    Date date = new Date();
                    //年月 中文
                    String yearAndMonth = TimeUtils.date2String(date, "yyyy");
                    // Group key: the year digits mapped through year2Chinese plus the full month
                    // name from "%tB" in the default locale, filled into the year_chinese_name
                    // string. Entries from the same month of the same year share one key.
                    String yearMonthChinese = getString(R.string.year_chinese_name, year2Chinese(yearAndMonth), String.format("%tB", date));
                    boolean exist = false;
                    //用原来的day List, 添加, 重新写入datalist
                    List<DiaryBean.DataBean> dataBeanList = new ArrayList<>();
                    //判断是否有当前年月
                    for (DiaryBean diaryBean : mDiaryList) {
                        //如果有
                        if (diaryBean.getYearMonthChinese().equals(yearMonthChinese)) {
                            // Copies the group's existing entries so the new one can be appended
                            // to a fresh list that replaces the old one below.
                            dataBeanList.addAll(diaryBean.getDataBeanList());
                            exist = true;
                            break;
                        }
                    }
                    //保存逻辑
                    DiaryBean.DataBean dataBean = new DiaryBean.DataBean();
                    // Date fields come from the same Date as the key, so the entry lands in the
                    // group its own date names.
                    dataBean.setYear(yearAndMonth);
                    dataBean.setMonth(TimeUtils.date2String(date, "MM"));
                    dataBean.setDay(TimeUtils.date2String(date, "dd"));
                    dataBean.setWeek(TimeUtils.date2String(date, "E"));
                    dataBean.setTime(TimeUtils.date2String(date, "HH:mm:ss"));
                    // The picker choices and cover are stored as they stand at confirm time.
                    dataBean.setWeather(mSelectWeatherIcon);
                    dataBean.setPath(mSelectCoverPath);
                    dataBean.setContent(content);
                    dataBean.setTextColor(mSelectTextColor);
                    dataBeanList.add(dataBean);
                    // The group found in the first loop gets the combined list; otherwise a new
                    // group is appended to the end of mDiaryList.
                    if (exist) {
                        for (DiaryBean diaryBean : mDiaryList) {//遍历找到对应item，修改他的datalist
                            if (diaryBean.getYearMonthChinese().equals(yearMonthChinese)) {
                                diaryBean.setDataBeanList(dataBeanList);
                            }
                        }
                    } else {//没有当前年月，新创建
                        DiaryBean diaryBean = new DiaryBean();
                        diaryBean.setYear(yearAndMonth);
                        diaryBean.setDate(TimeUtils.date2String(date, "yyyy-MM"));
                        diaryBean.setYearMonthChinese(yearMonthChinese);
                        diaryBean.setDataBeanList(dataBeanList);
                        mDiaryList.add(diaryBean);
                    }
                } else {
                    // Edit mode changes only weather, cover, content and colour; the stored date,
                    // week, time and group stay the same.
                    status = 8;
                    //修改
                    for (int i = 0; i < mDiaryList.size(); i++) {
                        // Entries are matched with equals against currentDiaryBean, and only
                        // inside the group named by currentDiaryYearMonthChinese; the inner break
                        // stops at the first match.
                        if (mDiaryList.get(i).getYearMonthChinese().equals(currentDiaryYearMonthChinese)) {
                            for (int j = 0; j < mDiaryList.get(i).getDataBeanList().size(); j++) {
                                if (mDiaryList.get(i).getDataBeanList().get(j).equals(currentDiaryBean)) {
                                    mDiaryList.get(i).getDataBeanList().get(j).setWeather(mSelectWeatherIcon);
                                    mDiaryList.get(i).getDataBeanList().get(j).setPath(mSelectCoverPath);
                                    mDiaryList.get(i).getDataBeanList().get(j).setContent(content);
                                    mDiaryList.get(i).getDataBeanList().get(j).setTextColor(mSelectTextColor);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The whole list is written back before the status is returned to the caller.
                DiaryDataManager.save(mDiaryList);
                Intent intent = new Intent();
                intent.putExtra("diaryStatus", status);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ivAddDiaryDelete:
                // Deletion only happens after the dialog is confirmed.
                DiaryDeleteDialog diaryDeleteDialog = new DiaryDeleteDialog(mContext);
                diaryDeleteDialog.setListener(new DiaryDeleteDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        for (int i = 0; i < mDiaryList.size(); i++) {
                            if (mDiaryList.get(i).getYearMonthChinese().equals(currentDiaryYearMonthChinese)) {
                                // Removing the last entry of a group also removes the group; the
                                // break right after means the removal by index cannot skip an
                                // item.
                                mDiaryList.get(i).getDataBeanList().remove(currentDiaryBean);
                                if (mDiaryList.get(i).getDataBeanList().isEmpty()) {
                                    mDiaryList.remove(i);
                                }
                                break;
                            }
                        }
                        DiaryDataManager.save(mDiaryList);
                        Intent intent = new Intent();
                        // 9 marks a deletion in diaryStatus.
                        intent.putExtra("diaryStatus", 9);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                diaryDeleteDialog.show();
                break;
            case R.id.ivAddDiaryImage:
                // Picking needs the media permission first; the picker only starts inside
                // onGranted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_tips1)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        //选择单张图片，不裁剪
                        SelectBuilder selectBuilder = new SelectBuilder(1, new ImageEngine(AddDiaryActivity.this));
                        SelectConfig selectConfig = selectBuilder.config;
                        selectConfig.enableCrop = false;
                        selectConfig.maxCount = 1;
                        selectConfig.minCount = 1;
                        selectBuilder.forResult(new ResultCallback() {
                            @Override
                            public void onResult(Object resultList) {
                                List<SelectMediaEntity> entityList = (List<SelectMediaEntity>) resultList;
                                // The first result becomes the cover path and is shown at once; it
                                // is only persisted on confirm.
                                mSelectCoverPath = entityList.get(0).getPath();
                                Glide.with(mContext).load(entityList.get(0).getPath()).into(mDataBinding.ivAddDiaryImage);
                            }
                        });
                    }
                }).request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single selection for either picker: clear the old item, mark the new one, refresh the
        // list, then remember its index and value. The text-colour branch also recolours the
        // editor right away.
        if (adapter instanceof WeatherAdapter) {
            WeatherBean mbean = mWeatherAdapter.getItem(position);
            mWeatherAdapter.getItem(mWeatherTmpPos).setSelected(false);
            mbean.setSelected(true);
            mWeatherAdapter.notifyDataSetChanged();
            mWeatherTmpPos = position;
            mSelectWeatherIcon = mbean.getWeatherIcon();
        } else if (adapter instanceof TextColorAdapter) {
            TextColorBean textColorBean = mTextColorAdapter.getItem(position);
            mTextColorAdapter.getItem(mTextColorTmpPos).setSelected(false);
            textColorBean.setSelected(true);
            mTextColorAdapter.notifyDataSetChanged();
            mTextColorTmpPos = position;
            mSelectTextColor = textColorBean.getTextColor();
            mDataBinding.etAddDiaryContent.setTextColor(Color.parseColor(mSelectTextColor));
        }
    }

    @Override
    public void setStatusBar() {
        // Status bar setup with dark system text.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
