package livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData that the view model posts events through (errors, loading). */
class StatusLiveData<T> : MutableLiveData<T>()
