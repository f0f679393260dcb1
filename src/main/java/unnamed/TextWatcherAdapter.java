/*
 * TextWatcher shared by several screens; kind picks both the behaviour and the type that target is
 * cast to: 0 AddToAlbumActivity, 1 FolderDetailActivity, 2 SearchActivity, 3 ShareLinkActivity, 4
 * ShareUserActivity, and any other kind a Button. Kinds 0 to 4 act in onTextChanged, and the
 * Button case acts in afterTextChanged. beforeTextChanged does nothing for any kind. If a kind is
 * paired with a target of another type, the first text change fails with ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.search.SearchActivity;
import com.velveza.aifoto.plus.share.ShareLinkActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextWatcherAdapter implements TextWatcher
{
	public final KeyEvent.Callback target;
    public final int kind;

	public TextWatcherAdapter(KeyEvent.Callback target, int kind)
	{
		this.kind = kind;
		this.target = target;
	} 

	@Override
	public final void afterTextChanged(Editable editable)
	{
		switch (kind)
        {
			case 0:
			{
				return;
			}
			case 1:
			{
				return;
			}
			case 2:
			{
				return;
			}
			case 3:
			{
				return;
			}
			case 4:
			{
				return;
			}
			default:
			{
				// A null Button is skipped.
				Button button = (Button) target;
				if (button != null)
				{
					// enabled only once a six-character code is entered
					button.setEnabled(editable.length() == 6);
				}
				return;
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
		switch (kind)
        {
			case 0:
			{
				return;
			}
			case 1:
			{
				return;
			}
			case 2:
			{
				return;
			}
			case 3:
			{
				return;
			}
			case 4:
			{
				return;
			}
			default:
			{
				return;
			}
		}
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		switch (kind) 
		{
			case 0:
			{
				AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
				TextInputLayout nameInputLayout = activity.nameInputLayout;
				// If an error is showing, this change only clears it, and the empty check waits
				// for the next change. So deleting the last character while no error is set shows
				// the message, and typing one character removes it again.
				boolean error = nameInputLayout.isErrorEnabled();
				if (error)
				{
					nameInputLayout.setErrorEnabled(false);
				}
				else
				{
					int length = s.length();
					if (length <= 0)
					{
						nameInputLayout = activity.nameInputLayout;
						int stringId = R.string.this_field_cannot_be_empty;
						String string = activity.getString(stringId);
						nameInputLayout.setError(string);
					}
				}
				return;
			}
			case 1:
			{
				FolderDetailActivity activity = (FolderDetailActivity) this.target;
				TextInputLayout inputLayout = activity.inputLayout;
				boolean error = inputLayout.isErrorEnabled();
				if (error)
				{
					inputLayout.setErrorEnabled(false);
				}
				else
				{
					// Same rule as kind 0, but the empty-field error is set only while
					// createFolderDialog exists and is showing.
					Dialog dialog = activity.createFolderDialog;
					if (dialog != null)
					{
						boolean showing = dialog.isShowing();
						if (showing)
						{
							int length = s.length();
							if (length <= 0)
							{
								inputLayout = activity.inputLayout;
								int stringId = R.string.this_field_cannot_be_empty;
								String string = activity.getString(stringId);
								inputLayout.setError(string);
							}
						}
					}
				}
				return;
			}
			case 2:
			{
				SearchActivity activity = (SearchActivity) this.target;
				// Gone when the field is empty, visible otherwise.
				if (s.length() <= 0)
				{
					activity.clearButton.setVisibility(8);
					return;
				}
				activity.clearButton.setVisibility(0);
				return;
			}
			case 3:
			{
				ShareLinkActivity activity = (ShareLinkActivity) this.target;
				String defaultPassword = activity.defaultPassword;
        		// Runs only while a preset password remains and the new text's length differs from
        		// it. Example: with preset "abcd", typing x at the end gives length 5 and keeps
        		// only the last count = 1 character, "x". Deleting one character instead gives
        		// length 3 and count 0, which empties the field.
        		if (defaultPassword.length() != 0 && defaultPassword.length() != s.length())
				{
					// the first typed characters replace the preset password
					activity.defaultPassword = "";
					TextInputEditText passwordEdit = activity.passwordEdit;
					CharSequence subSequence = s.subSequence(s.length() - count, s.length());
					passwordEdit.setText(subSequence);
					passwordEdit = activity.passwordEdit;
					// Moves the cursor to the end of the kept text.
					passwordEdit.setSelection(passwordEdit.length());
               		activity.passwordChanged = true;
               		activity.invalidateOptionsMenu();
           		}
        		// Runs after every change, whether or not the preset was replaced.
        		activity.updateBackCallback();
        		return;
    		}
			case 4:
			{
				ShareUserActivity activity = (ShareUserActivity) this.target;
				SchedulerHelper loadingHelper = activity.loadingHelper;
				if (loadingHelper != null)
				{
					MultiTypeListAdapter infoAdapter = activity.infoAdapter;
					// Replaces the adapter's items with suggestions filtered by the current text;
					// nothing happens while loadingHelper is null.
					infoAdapter.items = loadingHelper.filterSuggestions(String.valueOf(s));
					infoAdapter.notifyDataSetChanged();

					// Posted, so it runs on a later pass of the scroll view's message queue, after
					// this callback has returned.
					activity.scrollView.post(new TaskRunnable2(11, this));
				}
				return;
			}
			default:
			{
				return;
			}
		}
  	}
}
