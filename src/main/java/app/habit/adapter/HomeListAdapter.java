/*
 * Shows a mixed list of language headers and checkable translation entries. View type 0, decided
 * by the base class for LanguageName items, gets a plain text view. Other types get a checkbox row
 * inflated from SettingsTranslationItemBinding. Binding fills the header text or the checkbox's
 * title, subtitle and state. A tap on a checkbox is routed through the CheckChangeGate, which
 * decides whether the model's checked flag may change.
 */
package app.habit.adapter;

import translation.LanguageName;
import translation.ListItem;
import translation.TranslModel;

import app.binding2.SettingsTranslationItemBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listener.CheckChangeGate;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;
import org.greenrobot.quranrepo.widgets.compound.PeaceCompoundButton;

public class HomeListAdapter extends ItemListAdapter {
    /**
     * Consulted before every checkbox change; it is the only thing that can block one.
     */
    private final CheckChangeGate mListener;

    public HomeListAdapter(
            Context context,
            List<ListItem> items,
            CheckChangeGate listener) {

        super(context, items);
        mListener = listener;
    }

    /**
     * Binds only when item type and view class agree. A LanguageName in a non-TextView holder, or
     * a TranslModel in a holder that is not a PeaceCheckBox, leaves the row untouched.
     */
    public void bindItem(@NonNull CheckItemViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof LanguageName && holder.itemView instanceof TextView) {
            LanguageName language = (LanguageName) item;
            ((TextView) holder.itemView).setText(language.getName());
        } else if (item instanceof TranslModel && holder.itemView instanceof PeaceCheckBox) {
            holder.bind((TranslModel) item);
        }
    }

    @NonNull
    @Override
    public CheckItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 matches the base class's choice for LanguageName items, so headers get a styled
        // text view and every other item a translation checkbox row.
        return viewType == 0 ?
                new CheckItemViewHolder(createTextView(parent.getContext())) :
                new CheckItemViewHolder(SettingsTranslationItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CheckItemViewHolder) holder, position);
    }

    class CheckItemViewHolder extends RecyclerView.ViewHolder {
        private SettingsTranslationItemBinding binding;

        /**
         * Used for header rows; binding stays null, so bind returns at once for these holders.
         */
        public CheckItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public CheckItemViewHolder(SettingsTranslationItemBinding binding) {
            this(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Asks the gate with the button's context, the model and the requested state. Only on
         * approval is the model updated and true returned. On refusal the model keeps its old
         * state and false is returned.
         */
        private Boolean onBeforeCheckChanged(TranslModel qBook, PeaceCompoundButton compoundButton, Boolean checked) {
            if (mListener.canChangeCheck(compoundButton.getContext(), qBook, checked)) {
                qBook.setChecked(checked);
                return true;
            }

            return false;
        }

        public void bind(TranslModel item) {
            // Header holders have no binding and nothing to set.
            if (binding == null) return;

            binding.checkBox.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            this.binding.checkBox.setTexts(item.getBookInfo().getTitle(),
                    item.getBookInfo().getSubtitle());
            // Shows the model's current checked flag, so a recycled row reflects the item now
            // bound rather than the previous one.
            binding.checkBox.setChecked(item.isChecked());
            // Replaced on every bind so the callback always captures the item currently shown in
            // this holder.
            binding.checkBox.setBeforeCheckChangeListener((button, isChecked) ->
                    onBeforeCheckChanged(item, button, isChecked)
            );
        }
    }
}
