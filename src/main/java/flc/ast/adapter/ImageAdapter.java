/*
 * Binds one Idiom per banner page: its word is split into one-character strings for a four-column
 * grid, pinyin and explanation go into text views, and a toggle reads and writes the
 * CollectManager given to the constructor. Each Holder finds its views once and keeps its own
 * WordAdapter, so binding only swaps data.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import mydxx.yued.ting.R;

/**
 * The idiom banner: one idiom a page with its characters, pinyin and explanation, and a toggle
 * that collects or uncollects it.
 */
public class ImageAdapter extends BannerAdapter<Idiom, ImageAdapter.Holder> {
    public interface Listener {
    }

    public Listener listener;
    private final CollectManager mCollectManager;

    public ImageAdapter(List<Idiom> datas, CollectManager collectManager) {
        super(datas);
        mCollectManager = collectManager;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.idiom_page, parent, false));
    }

    @Override
    public void onBindView(Holder holder, Idiom idiom, int position, int size) {
        // One string per char: a four-character word gives four strings, one full grid row.
        List<String> words = new ArrayList<>();
        for (char ch : idiom.getWord().toCharArray()) words.add(String.valueOf(ch));
        holder.wordAdapter.setList(words);
        holder.tvPinyin.setText(idiom.getPinyin());
        holder.tvExplain.setText(idiom.getExplanation());
        holder.ivCollect.setSelected(mCollectManager.isIdiomCollect(idiom));
        // The click checks the view's selected state rather than asking CollectManager again, then
        // flips it; the listener is set anew on each bind, so a reused holder acts on the idiom
        // bound last.
        holder.ivCollect.setOnClickListener(v -> {
            if (v.isSelected()) {
                mCollectManager.unCollect(idiom);
            } else {
                mCollectManager.collect(idiom);
            }
            v.setSelected(!v.isSelected());
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final WordAdapter wordAdapter = new WordAdapter();
        final TextView tvPinyin;
        final TextView tvExplain;
        final ImageView ivCollect;

        Holder(@NonNull View view) {
            super(view);
            RecyclerView rvWords = view.findViewById(R.id.rvIdiomWords);
            // Span count 4 is set once per holder and holds for every idiom it shows.
            rvWords.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            rvWords.setAdapter(wordAdapter);
            tvPinyin = view.findViewById(R.id.tvIdiomPinyin);
            tvExplain = view.findViewById(R.id.tvIdiomExplain);
            ivCollect = view.findViewById(R.id.ivIdiomCollect);
        }
    }
}
