/*
 * Loads four lesson lists from ElifbaModuleRepository once, when the view model is created, and
 * exposes each through a read-only LiveData backed by a private mutable one. Observers get nothing
 * until their list is set, and the published value may be null as the types allow. The quiz list
 * waits on all three earlier fetches.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.elifba.api.ElifbaModuleRepository
import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.HarakatExamplesModel
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.QuizObjectModel

class AlphabetViewModel : ViewModel() {

    private val alphabetLiveData = MutableLiveData<List<ArabicAlphabetModel>?>()
    val alphabet: LiveData<List<ArabicAlphabetModel>?>
        get() = alphabetLiveData

    private val harakatLiveData = MutableLiveData<List<HarakatObjectModel>?>()
    val harakat: LiveData<List<HarakatObjectModel>?>
        get() = harakatLiveData

    private val examplesLiveData = MutableLiveData<List<HarakatExamplesModel>?>()
    val examples: LiveData<List<HarakatExamplesModel>?>
        get() = examplesLiveData

    private val quizLiveData = MutableLiveData<List<QuizObjectModel>?>()
    val quiz: LiveData<List<QuizObjectModel>?>
        get() = quizLiveData

    init {
        // Each list is fetched on the IO dispatcher and published in turn
        viewModelScope.launch {
            // Each assignment runs on the scope's main dispatcher after its fetch returns. An
            // exception from any fetch ends the coroutine and leaves the later lists unset.
            // Clearing the view model cancels the scope, so nothing is published after that.
            alphabetLiveData.value = requestAlphabet()
            harakatLiveData.value = requestHarakat()
            examplesLiveData.value = requestExamples()
            quizLiveData.value = requestQuiz()
        }
    }

    private suspend fun requestAlphabet() = withContext(Dispatchers.IO) {
        ElifbaModuleRepository.fetchArabicAlphabet()
    }


    private suspend fun requestHarakat() = withContext(Dispatchers.IO) {
        ElifbaModuleRepository.fetchHarakatVowelsExamples()
    }

    private suspend fun requestExamples() = withContext(Dispatchers.IO) {
        ElifbaModuleRepository.fetchHarakatLetters()
    }

    private suspend fun requestQuiz() = withContext(Dispatchers.IO) {
        ElifbaModuleRepository.fetchQuiz()
    }
}
