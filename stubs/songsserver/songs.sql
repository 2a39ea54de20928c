-- Schema and seed data of the songs server stand-in.
CREATE TABLE country (id INTEGER PRIMARY KEY, name TEXT, icon TEXT, no INTEGER);
CREATE TABLE mass (country TEXT, names TEXT);
CREATE TABLE song (id INTEGER PRIMARY KEY, title TEXT, artist TEXT, lyrics TEXT);
INSERT INTO country VALUES (1, 'Nigeria', 'ng.png', 2), (2, 'Ghana', 'gh.png', 2), (3, 'Kenya', 'ke.png', 1), (4, 'Uganda', 'ug.png', 0);
INSERT INTO mass VALUES ('Nigeria', 'Ada Obi'), ('Nigeria', 'Tunde Bello'), ('Ghana', 'Kofi Mensah'), ('Ghana', 'Esi Appiah'),
  ('Kenya', 'Wanjiru Kamau');
INSERT INTO song VALUES
  (1, 'Morning Rain', 'Ada Obi', 'Morning rain on the window' || char(10) || 'I hear you call my name'),
  (2, 'City Lights', 'Tunde Bello', 'City lights are shining' || char(10) || 'We dance until the dawn'),
  (3, 'Golden Road', 'Kofi Mensah', 'Walk with me on the golden road' || char(10) || 'Home is where we go'),
  (4, 'Ocean Blue', 'Esi Appiah', 'Ocean blue, carry me' || char(10) || 'Back to where I belong'),
  (5, 'Highland Song', 'Wanjiru Kamau', 'Up in the hills the wind is singing' || char(10) || 'Sing along with me'),
  (6, 'Market Day', 'Ada Obi', 'Market day, the drums are playing' || char(10) || 'Everybody come along'),
  (7, 'Slow Down', 'Kofi Mensah', 'Slow down, my friend' || char(10) || 'The night is young'),
  (8, 'Sunday Best', 'Tunde Bello', 'Put on your Sunday best' || char(10) || 'We are going out tonight');
