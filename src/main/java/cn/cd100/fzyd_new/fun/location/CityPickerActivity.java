package cn.cd100.fzyd_new.fun.location;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.location.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 城市选择：按拼音首字母分组列出城市，可输入中文或拼音筛选。
 * 选中的城市名放在结果 Intent 的 "picked_city" 中返回。
 */
public class CityPickerActivity extends BaseActivity {
    // 每项为 {拼音, 城市名}
    private List<String[]> allCities = new ArrayList<>();
    private List<String[]> showCities = new ArrayList<>();
    private CityAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_city_picker;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.title_text)).setText("选择城市");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (String item : getResources().getStringArray(R.array.city_list)) {
            allCities.add(item.split("\\|"));
        }
        Collections.sort(allCities, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return a[0].compareTo(b[0]);
            }
        });
        showCities.addAll(allCities);

        ListView lvCity = findViewById(R.id.lvCity);
        adapter = new CityAdapter();
        lvCity.setAdapter(adapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("picked_city", showCities.get(position)[1]));
                finish();
            }
        });

        EditText edSearch = findViewById(R.id.edSearch);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim().toLowerCase();
                showCities.clear();
                for (String[] city : allCities) {
                    if (city[1].contains(key) || city[0].startsWith(key)) {
                        showCities.add(city);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showCities.size();
        }

        @Override
        public Object getItem(int position) {
            return showCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.city_item, parent, false);
            }
            TextView tvLetter = convertView.findViewById(R.id.tvLetter);
            TextView tvCityName = convertView.findViewById(R.id.tvCityName);
            String letter = PinyinUtils.getFirstLetter(showCities.get(position)[0]);
            // 每组第一个城市上方显示首字母
            boolean first = position == 0 || !letter.equals(PinyinUtils.getFirstLetter(showCities.get(position - 1)[0]));
            tvLetter.setText(letter);
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            tvCityName.setText(showCities.get(position)[1]);
            return convertView;
        }
    }
}
