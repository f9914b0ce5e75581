/*
 * Keeps the screen state for picking a tenant account, narrowed step by step from committee to
 * state to account name. Construction calls loadData, which starts two coroutines on the IO
 * context in scope, each handed this view model. The select methods first record the choice in
 * LiveData. They then map repository.getTenantsByFilter into a pair holding either the TenantType
 * of the picker to show next or the one matching UserTenant. A single match is also posted to
 * selectedAccount.
 */
package app.menu

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calltime.tenant.data.TenancyRepository
import app.calltime.tenant.data.TenantType
import app.contact.model.UserTenant
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.model.TenancyListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TenancyViewModel(
    val repository: TenancyRepository,
) : ViewModel() {
    /**
     * Adds Dispatchers.IO to viewModelScope's context, so coroutines launched with it run on IO
     * threads but stay children of that scope's Job, which onCleared cancels.
     */
    val scope: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.IO
    /**
     * Starts as LOADING with no data or error, so observers see loading before any result is
     * published.
     */
    val accountState =
        MutableLiveData<DataFetch<UserTenant>>(DataFetch(DataStatus.LOADING, null, null))
    /**
     * Set only by posting from the select methods when a filter matches exactly one tenant.
     */
    private val _selectedAccount = MutableLiveData<UserTenant?>(null)
    val selectedAccount: MutableLiveData<UserTenant?> get() = _selectedAccount

    private val _accountsLoadState =
        MutableLiveData<DataFetch<List<UserTenant>>>(DataFetch(DataStatus.LOADING, null, null))
    val accountsLoadState: MutableLiveData<DataFetch<List<UserTenant>>>
        get() = _accountsLoadState

    /**
     * Each new load state becomes a fresh LiveData, via HasMultipleMapper, that is true only when
     * more than one tenant is loaded.
     */
    val hasMultipleAccounts: LiveData<Boolean> =
        Transformations.switchMap(_accountsLoadState, HasMultipleMapper())

    override fun onCleared() {
        scope.cancel()
    }

    /**
     * Holds the two jobs from the latest loadData call so the next call can cancel them.
     */
    private var loaders: List<Job> = emptyList()

    /**
     * Both loaders start together and neither waits for the other, so either may finish first.
     * They replace the loaders of an earlier call, whose flows would otherwise go on publishing.
     */
    fun loadData(refresh: Boolean) {
        loaders.forEach { it.cancel() }
        // Assigning value directly must happen on the main thread, so the view model has to be
        // built there because init calls this.
        _accountsLoadState.value = DataFetch(DataStatus.LOADING)
        loaders = listOf(
        viewModelScope.launch(scope) {
            FetchTenantsCoroutine(this@TenancyViewModel, refresh).invoke()
        },
        viewModelScope.launch(scope) {
            CurrentTenantLoader(this@TenancyViewModel).invoke()
        })
    }

    /**
     * Loads the state names of the selected committee for the state picker.
     */
    fun fetchStateNames() {
        // Uses viewModelScope's own dispatcher, not the IO context held in scope.
        viewModelScope.launch { StateNamesLoader(this@TenancyViewModel).load() }
    }

    private val _accountList = MutableLiveData<List<TenancyListItem>>(listOf())
    val accountList: MutableLiveData<List<TenancyListItem>>
        get() = _accountList

    private val _accountOptions = MutableLiveData<List<TenancyListItem>>(listOf())
    val accountOptions: MutableLiveData<List<TenancyListItem>>
        get() = _accountOptions

    private val _selectedAccountName = MutableLiveData<String>()
    val selectedAccountName: MutableLiveData<String>
        get() = _selectedAccountName

    private val _accountLabel = MutableLiveData<String>()
    val accountLabel: MutableLiveData<String>
        get() = _accountLabel

    private val _committeeList = MutableLiveData<List<TenancyListItem>>(listOf())
    val committeeList: MutableLiveData<List<TenancyListItem>>
        get() = _committeeList

    private val _committeeOptions = MutableLiveData<List<TenancyListItem>>(listOf())
    val committeeOptions: MutableLiveData<List<TenancyListItem>>
        get() = _committeeOptions

    private val _selectedCommittee = MutableLiveData<String>()
    val selectedCommittee: MutableLiveData<String>
        get() = _selectedCommittee

    private val _selectedCommitteeLabel = MutableLiveData<String>()
    val selectedCommitteeLabel: MutableLiveData<String>
        get() = _selectedCommitteeLabel

    private val _stateList = MutableLiveData<List<TenancyListItem>>(listOf())
    val stateList: MutableLiveData<List<TenancyListItem>>
        get() = _stateList

    private val _stateOptions = MutableLiveData<List<TenancyListItem>>(listOf())
    val stateOptions: MutableLiveData<List<TenancyListItem>>
        get() = _stateOptions

    private val _selectedState = MutableLiveData<String>()
    val selectedState: MutableLiveData<String>
        get() = _selectedState

    private val _selectedStateLabel = MutableLiveData<String>()
    val selectedStateLabel: MutableLiveData<String>
        get() = _selectedStateLabel

    init {
        loadData(true)
    }

    suspend fun selectAccountName(name: String): Flow<Pair<TenantType?, UserTenant?>> {
        _selectedAccountName.value = name
        // An unset committee or state is passed as an empty string, whereas selectCommitteeName
        // passes null for the filters it omits.
        return repository.getTenantsByFilter(selectedCommittee.value ?: "", selectedState.value ?: "", name).map {
            // Exactly one match is auto-selected; postValue is used because the map runs on the
            // collector's thread. Zero or several matches give a pair of two nulls.
            if (it.size == 1) {
                _selectedAccount.postValue(it[0])
                Pair<TenantType?, UserTenant?>(null, it[0])
            } else {
                Pair<TenantType?, UserTenant?>(null, null)
            }
        }
    }

    suspend fun selectCommitteeName(name: String): Flow<Pair<TenantType?, UserTenant?>> {
        _selectedCommittee.value = name
        // Clears any earlier state choice so it no longer applies to the new committee.
        _selectedState.value = ""
        return repository.getTenantsByFilter(name, null, null).map {
            if (it.size == 1) {
                _selectedAccount.postValue(it[0])
                Pair<TenantType?, UserTenant?>(null, it[0])
            } else {
                // For example, three tenants all in one state yield one distinct state, so that
                // state is picked and ACCOUNT is returned. Because this map assigns value
                // directly, it must be collected on the main thread.
                val states = it.map { tentant -> tentant.stateName }.distinct()
                if (states.size == 1) {
                    _selectedState.value = states[0]
                    if (it.size > 1) {
                        Pair<TenantType?, UserTenant?>(TenantType.ACCOUNT, null)
                    } else {
                        Pair<TenantType?, UserTenant?>(null, it[0])
                    }
                } else {
                    // Tenants spread over several states, or no tenants at all (no states), send
                    // the user to the STATE picker.
                    Pair<TenantType?, UserTenant?>(TenantType.STATE, null)
                }
            }
        }
    }

    suspend fun selectStateName(name: String): Flow<Pair<TenantType?, UserTenant?>> {
        _selectedState.value = name
        return repository.getTenantsByFilter(selectedCommittee.value ?: "", name, null).map {
            if (it.size == 1) {
                _selectedAccount.postValue(it[0])
                Pair<TenantType?, UserTenant?>(null, it[0])
            } else {
                // Zero or several matches both lead to the ACCOUNT picker.
                Pair<TenantType?, UserTenant?>(TenantType.ACCOUNT, null)
            }
        }
    }

    private class HasMultipleMapper : Function<DataFetch<List<UserTenant>>, LiveData<Boolean>> {
        override fun apply(input: DataFetch<List<UserTenant>>): LiveData<Boolean> {
            // Two loaded tenants give true; one tenant or null data gives false.
            return MutableLiveData(input.data?.size?.let { it > 1 } ?: false)
        }
    }
}
