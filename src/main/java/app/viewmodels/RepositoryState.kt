package app.viewmodels

import repository.AppRepository

/**
 * A RepositoryFlow held as a screen's state (a list, a profile): its value stays for every later
 * observer until the next call replaces it.
 */
class RepositoryState<T>(repository: AppRepository) : RepositoryFlow<T>(repository) {
    override val sticky = true
}
